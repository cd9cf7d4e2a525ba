// Stand-in for the billing result constants: one result per response code.
package n2;

import billing.QueryResult;

public final class v_2 {
    public static final QueryResult a = new QueryResult(0, "");
    public static final QueryResult b = new QueryResult(-2, "Client does not support this feature.");
    public static final QueryResult c = new QueryResult(1, "User canceled.");
    public static final QueryResult d = new QueryResult(4, "Item is not available.");
    public static final QueryResult e = new QueryResult(7, "Item is already owned.");
    public static final QueryResult f = new QueryResult(8, "Item is not owned.");
    public static final QueryResult h = new QueryResult(5, "Invalid purchase token.");
    public static final QueryResult i = new QueryResult(6, "An internal error occurred.");
    public static final QueryResult k = new QueryResult(-1, "Service connection is disconnected.");
    public static final QueryResult m = new QueryResult(-3, "Timeout communicating with service.");
}
