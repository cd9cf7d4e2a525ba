package games.cg.ads;

import java.util.ArrayList;

import billing.ConnectionListener;
import billing.QueryResult;

import n2.i_2;
import n2.o_2;

/**
 * Setup listener of a product price query: once connected it queries the products, and the result
 * comes back through QueryCallback mode 0.
 */
public class GooglePay$1 implements ConnectionListener {
    final GooglePay pay;
    final o_2 params;

    public GooglePay$1(GooglePay pay, o_2 params) {
        this.pay = pay;
        this.params = params;
    }

    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        // Only a code of 0 goes on. With any other code nothing is queried and nothing is
        // dispatched.
        if (billingResult.a == 0) {
            pay.billingClient.d(params.a(), new QueryCallback(this, 0));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * This is the mode 0 result path. It forwards the outcome to GooglePay.dispatchSkuDetails with
     * the outer GooglePay.
     */
    public static void dispatchSetupSkuDetails(GooglePay$1 listener, QueryResult ec, ArrayList list) {
        GooglePay.dispatchSkuDetails(listener.pay, ec, list);
    }
}
