/*
 * Forwards a query result back to the connection listener that started it, choosing that
 * listener's static handler by mode; the listener's runtime class must match mode or the cast
 * throws ClassCastException.
 */
package games.cg.ads;

import java.util.ArrayList;

import billing.ConnectionListener;
import billing.QueryListener;
import billing.QueryResult;

public final class QueryCallback implements QueryListener {
    public final int mode;
    public final ConnectionListener listener;

    public QueryCallback(ConnectionListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override // billing.QueryListener
    public final void onResult(QueryResult ec, ArrayList list) {
        int mode = this.mode;
        ConnectionListener listener = this.listener;
        switch (mode) {
            case 0:
                GooglePay$1.dispatchSetupSkuDetails((GooglePay$1) listener, ec, list);
                return;
            case 1:
                GooglePay$3.dispatchSetupStartPay((GooglePay$3) listener, ec, list);
                return;
            // Modes other than 0 and 1 are handled as the purchase setup case for GooglePay$4.
            default:
                GooglePay$4.dispatchSetupPurchase((GooglePay$4) listener, ec, list);
                return;
        }
    }
}
