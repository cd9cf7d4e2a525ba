package x2;

import com.android.billingclient.api.Purchase;

import games.cg.ads.GooglePay;

import n2.i_2;

/**
 * The consume listener: hands the result on to GooglePay.onConsumed.
 */
public class h_2 {
    private final GooglePay pay;
    private final int type;
    private final Purchase purchase;

    public h_2(GooglePay pay, int type, Purchase purchase) {
        this.pay = pay;
        this.type = type;
        this.purchase = purchase;
    }

    public void b(i_2 result, String purchaseToken) {
        // Each consume gets its own listener, so type and purchase belong to the consumed item.
        pay.onConsumed(type, purchase, result, purchaseToken);
    }
}
