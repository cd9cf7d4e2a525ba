// Stand-in for the billing purchase history listener: gets the result and the history records.
package billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;

public interface BillingListener {
    void onResult(QueryResult ec, ArrayList<PurchaseHistoryRecord> list);
}
