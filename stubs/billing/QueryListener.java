// Stand-in for the billing product details listener: gets the result and the products found.
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public interface QueryListener {
    void onResult(QueryResult ec, ArrayList<SkuDetails> list);
}
