// Stand-in for the store's billing service, in this process: products a test registers; paid only when a test arms a payment.
package n2;

import billing.QueryResult;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Store {
    public static Store instance = new Store();

    private final HashMap<String, JSONObject> products = new HashMap<>();
    public final ArrayList<JSONObject> history = new ArrayList<>();
    public final HashMap<String, JSONObject> owned = new LinkedHashMap<>();
    private int armed = -1;

    public synchronized void add(String id, String type, String price) throws JSONException {
        products.put(id, new JSONObject().put("productId", id).put("type", type).put("price", price));
    }

    /** Arms one payment: the next billing flow ends in a purchase in this state (4: pending). */
    public synchronized void arm(int purchaseState) {
        armed = purchaseState;
    }

    synchronized ArrayList<SkuDetails> details(o_2 params) {
        ArrayList<SkuDetails> list = new ArrayList<>();
        for (String id : params.b) {
            JSONObject product = products.get(id);
            if (product != null && product.optString("type").equals(params.a)) {
                list.add(new SkuDetails(product));
            }
        }
        return list;
    }

    synchronized ArrayList<PurchaseHistoryRecord> records() {
        ArrayList<PurchaseHistoryRecord> list = new ArrayList<>();
        for (JSONObject purchase : history) {
            list.add(new PurchaseHistoryRecord(purchase.toString(), ""));
        }
        return list;
    }

    /** The owned purchases of products of this type, in the order bought. */
    synchronized ArrayList<Purchase> owned(String type) throws JSONException {
        ArrayList<Purchase> list = new ArrayList<>();
        for (JSONObject purchase : owned.values()) {
            if (typeOf(purchase).equals(type)) {
                list.add(new Purchase(purchase.toString(), ""));
            }
        }
        return list;
    }

    private String typeOf(JSONObject purchase) {
        return products.get(purchase.optString("productId")).optString("type");
    }

    public synchronized QueryResult buy(String id, ArrayList<Purchase> out) throws JSONException {
        if (!products.containsKey(id)) {
            return v_2.d;
        }
        for (JSONObject purchase : owned.values()) {
            if (purchase.optString("productId").equals(id)) {
                return v_2.e;
            }
        }
        if (armed < 0) {
            return v_2.c;
        }
        String token = "token" + history.size();
        JSONObject purchase = new JSONObject().put("orderId", "order" + history.size()).put("productId", id)
            .put("purchaseToken", token).put("purchaseState", armed).put("acknowledged", false)
            .put("purchaseTime", System.currentTimeMillis());
        armed = -1;
        history.add(purchase);
        // Unacknowledged purchases stay owned here; Google Play refunds and revokes them after
        // three days.
        owned.put(token, purchase);
        out.add(new Purchase(purchase.toString(), ""));
        return v_2.a;
    }

    synchronized QueryResult acknowledge(String token) throws JSONException {
        JSONObject purchase = owned.get(token);
        if (purchase == null) {
            return v_2.f;
        }
        purchase.put("acknowledged", true);
        return v_2.a;
    }

    /** Consumes an owned in-app product; a subscription is refused, as the store does. */
    synchronized QueryResult consume(String token) {
        JSONObject purchase = owned.get(token);
        if (purchase != null && typeOf(purchase).equals("subs")) {
            return v_2.h;
        }
        return owned.remove(token) == null ? v_2.f : v_2.a;
    }
}
