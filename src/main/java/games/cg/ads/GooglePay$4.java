package games.cg.ads;

import java.util.ArrayList;

import billing.ConnectionListener;
import billing.QueryResult;

import n2.i_2;
import n2.o_2;

/**
 * Setup listener of a subscription purchase: once set up it queries the subscription, and the
 * result comes back through QueryCallback mode 2.
 */
public class GooglePay$4 implements ConnectionListener {
    final GooglePay pay;
    final o_2 params;

    public GooglePay$4(GooglePay pay, o_2 params) {
        this.pay = pay;
        this.params = params;
    }

    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        // Unlike the other setup listeners, this one does not check the code, so the query runs
        // even after a failed setup.
        pay.billingClient.d(params.a(), new QueryCallback(this, 2));
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * This is the mode 2 result path. It forwards the outcome to GooglePay.dispatchSubPay.
     */
    public static void dispatchSetupPurchase(GooglePay$4 listener, QueryResult ec, ArrayList list) {
        GooglePay.dispatchSubPay(listener.pay, ec, list);
    }
}
