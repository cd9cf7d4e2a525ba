package games.cg.ads;

import android.widget.Toast;

import java.util.ArrayList;

import billing.ConnectionListener;
import billing.QueryResult;

import n2.i_2;
import n2.o_2;

/**
 * Setup listener of a purchase: once connected it consumes what is left and queries the product,
 * and the result comes back through QueryCallback mode 1.
 */
public class GooglePay$3 implements ConnectionListener {
    final GooglePay pay;
    final o_2 params;

    public GooglePay$3(GooglePay pay, o_2 params) {
        this.pay = pay;
        this.params = params;
    }

    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        if (billingResult.a == 0) {
            // Leftovers are consumed before the product query starts. The two calls are not
            // chained to each other.
            pay.queryAndConsumePurchase();
            pay.billingClient.d(params.a(), new QueryCallback(this, 1));
        } else {
            Toast.makeText(pay.activity, "Please Login Google Account First!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Disconnects are ignored; nothing reconnects here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * This is the mode 1 result path. It forwards the outcome to GooglePay.dispatchStartPay.
     */
    public static void dispatchSetupStartPay(GooglePay$3 listener, QueryResult ec, ArrayList list) {
        GooglePay.dispatchStartPay(listener.pay, ec, list);
    }
}
