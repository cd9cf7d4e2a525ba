// Stand-in for the billing client: ready check, purchase flow, history, product details, connection.
package n2;

import android.app.Activity;

import billing.BillingListener;
import billing.QueryListener;

public interface b_2 {
    boolean a();

    i_2 b(Activity activity, e_2 params);

    void c(BillingListener listener);

    void d(o_2 params, QueryListener listener);

    void e(d_2 listener);
}
