// Stand-in for the uncaught error handler: writes the error to the log.
package errors;

import android.util.Log;

public final class ErrorHandler {
    public static void handle(Object context, Throwable error) {
        Log.e("errors", "Uncaught in " + context, error);
    }
}
