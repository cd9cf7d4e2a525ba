// Stand-in for the billing client: ready check, purchase flow, history, product details, connection, owned purchases.
package n2;

import android.app.Activity;

import billing.BillingListener;
import billing.QueryListener;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface b_2 {
    boolean a();

    i_2 b(Activity activity, e_2 params);

    void c(BillingListener listener);

    void d(o_2 params, QueryListener listener);

    void e(d_2 listener);

    List<Purchase> i(String type);
}
