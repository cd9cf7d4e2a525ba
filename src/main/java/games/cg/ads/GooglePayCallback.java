/*
 * Adapts a billing result callback to GooglePay: one instance can serve as any of the three
 * listener interfaces, and mode selects which static GooglePay handler receives the result and
 * list.
 */
package games.cg.ads;

import java.util.ArrayList;

import billing.BillingListener;
import billing.QueryListener;
import billing.QueryResult;
import billing.ResponseListener;

public final class GooglePayCallback implements BillingListener, QueryListener, ResponseListener {
    public final int mode;
    public final GooglePay pay;

    public GooglePayCallback(GooglePay pay, int mode) {
        this.mode = mode;
        this.pay = pay;
    }

    @Override // billing.BillingListener
    public final void onResult(QueryResult ec, ArrayList list) {
        int mode = this.mode;
        GooglePay pay = this.pay;
        switch (mode) {
            case 2:
                GooglePay.dispatchSubPay(pay, ec, list);
                return;
            case 4:
                GooglePay.dispatchStartPay(pay, ec, list);
                return;
            // Every mode other than 2 and 4 goes to dispatchSkuDetails, so an unexpected mode is
            // handled as a SKU details answer.
            default:
                GooglePay.dispatchSkuDetails(pay, ec, list);
                return;
        }
    }
}
