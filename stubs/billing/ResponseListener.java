// Stand-in for the billing purchases-updated listener (n2.n_2 under its bridge name): gets the flow's purchases.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public interface ResponseListener {
    void onResult(QueryResult ec, ArrayList<Purchase> list);
}
