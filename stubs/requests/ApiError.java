// Stand-in for play-core's API error: the failure of a review request, with its error code.
package requests;

public class ApiError extends Exception {
    public ApiError(int errorCode, int kind) {
        super("Review error " + errorCode);
    }
}
