// Stand-in for the billing result as the bridge code names it: the same result as n2.i_2.
package billing;

public class QueryResult extends n2.i_2 {
    public QueryResult(int code, String message) {
        super(code, message);
    }
}
