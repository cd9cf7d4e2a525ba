/*
 * Connects a JavaScript-facing game layer to the billing client and handles Google games sign-in.
 * init builds billingClient around purchaseUpdateListener, so it must run before any billing
 * method. Each query or pay method does its work at once when billingClient.a() is true; otherwise
 * it calls billingClient.e and repeats the work in onBillingSetupFinished. Results arrive in
 * callbacks that fill the shared lists localCurrencyList, purchaseHistory and subs, and then
 * notify jsHandler. Updated purchases are acknowledged and reported to jsHandler, then consumed
 * two seconds later, and onConsumed reacts to each consume result.
 */
package games.cg.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import k2.f_2;

import l.h_2;
import l.y_2;

import n2.d_2;
import n2.e_2;
import n2.i_2;
import n2.n_2;
import n2.s_2;
import n2.u_2;
import n2.v_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePay {

    /**
     * Host activity for the sign-in intent, the purchase flows and the setup-failure Toast.
     */
    public Activity activity;
    /**
     * Assigned only in init. release casts it to n2.c_2 and reads that class's fields, so it has
     * to stay the concrete type that init creates.
     */
    public n2.b_2 billingClient;
    public IJsBridgeHandler jsHandler;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that built this
     * object. The delayed consume and the retry in onConsumed run there.
     */
    public Handler handler = new Handler();

    /**
     * Holds one "productId|price" entry per product, filled by onSkuDetails. querySkuDetails
     * clears it before each query.
     */
    public List<String> localCurrencyList = new ArrayList<>();
    /**
     * Becomes true only after a query with code 0 has filled localCurrencyList. querySkuDetails
     * resets it to false.
     */
    public boolean localCurrentcyReady = false;

    /**
     * Set by tryShowLeaderBord and read by onActivityResult when the sign-in result comes back.
     */
    ILoginedHandler loginedHandler = null;

    /**
     * Product IDs from non-state-4 history records. It is emptied when a history query starts, so
     * it stays empty until onPurchaseHistoryLoaded runs.
     */
    List<String> purchaseHistory = new ArrayList<>();
    /**
     * Product IDs of subscriptions, rebuilt from scratch by each querySubResult call.
     */
    List<String> subs = new ArrayList<>();

    /**
     * Passed to the client in init. With code 0 and a non-null list, each purchase goes to
     * handlePurchase, and code 0 with a null list does nothing. Code 7 makes the class query past
     * records and consume them. Every other code is ignored.
     */
    private final n_2 purchaseUpdateListener =
        (billingResult, purchases) -> {
            int responseCode = billingResult.a;
            switch (responseCode) {
                case 0:
                    if (purchases == null) {
                        return;
                    }

                    for (Purchase purchase : purchases) {
                        this.handlePurchase(purchase);
                    }
                    return;
                case 7:
                    queryAndConsumePurchase();
                    break;
                default:
                    break;
            }
        };


    @SuppressLint("WrongConstant")
    public void saveGame(String content) {
        // Only stores the text in saveContent; nothing in this class reads it.
        this.saveContent = content;
    }

    /**
     * The token is read from "token", with "purchaseToken" as the fallback. type goes to the
     * listener together with the purchase: queryAndConsumePurchase passes 0 and onHandlePurchase
     * passes 1, and onConsumed branches on those same values.
     */
    public void consumePuchase(final Purchase purchase, int type) {
        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        n2.a_2 consumeParams = new n2.a_2();
        consumeParams.e = purchaseToken;
        x2.h_2 onConsumeListener = new x2.h_2(this, type, purchase);
        n2.c_2 clientImpl = (n2.c_2) billingClient;
        if (!clientImpl.a()) {
            // Client not connected: report the failure straight to the listener
            y_2 logger = clientImpl.f;
            i_2 result = v_2.k;
            logger.i(a8.a_2.s0(2, 4, result));
            onConsumeListener.b(result, consumeParams.e);
        } else if (clientImpl.j(new s_2(clientImpl, consumeParams, onConsumeListener, 3), 30000L,
            new l0.a_2(clientImpl, onConsumeListener, consumeParams, 8, 0), clientImpl.f()) == null) {
            i_2 result = clientImpl.h();
            clientImpl.f.i(a8.a_2.s0(25, 4, result));
            onConsumeListener.b(result, consumeParams.e);
        }
    }

    /**
     * On code 0, only type 0 consumes report their SKUs to jsHandler, because handlePurchase has
     * already reported type 1 purchases before scheduling their consume. On any other code, a type
     * 1 consume whose message contains the server-error text triggers a full query-and-consume
     * 5000 ms later.
     */
    public void onConsumed(int type, Purchase purchase, i_2 billingResult, String purchaseToken) {
        int responseCode = billingResult.a;
        switch (responseCode) {
            case 0:
                if (type == 0 && jsHandler != null) {
                    for (String sku : purchase.a()) {
                        jsHandler.AfterPurchased(sku);
                    }
                }
                break;
            // All these case labels fall through into default, so every non-zero code takes the
            // same path.
            case 1:
            case 2:
            case -2:
            case 3:
            case -1:
            case 5:
            case 6:
            case 7:
            case 12:
            default:
                if (type == 1) {
                    if (billingResult.b.contains("Server error, please try again")) {
                        handler.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    queryAndConsumePurchase();
                                }
                            }, 5000);
                    }
                }
        }
    }

    /**
     * Runs for each purchase from a code 0 update. Any state other than 4 gets an acknowledge when
     * needed, an immediate SKU report and a delayed consume.
     */
    public void handlePurchase(final Purchase purchase) {
        // State 4 is left alone; any other state is acknowledged, consumed and reported
        switch (purchase.c.optInt("purchaseState", 1)) {
            case 4:
                purchase.c.optInt("purchaseState", 1);
                break;
            default:
                // optBoolean defaults to true, so a purchase without an "acknowledged" key is not
                // acknowledged here.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    acknowledgePurchase(purchase);
                }
                // The consume runs 2000 ms later on the handler thread with type 1, so onConsumed
                // does not report these SKUs a second time.
                handler.postDelayed(() -> onHandlePurchase(purchase), 2000L);
                if (jsHandler != null) {
                    for (String sku : purchase.a()) {
                        jsHandler.AfterPurchased(sku);
                    }
                }
                break;
        }
    }

    /**
     * Queries at once when billingClient.a() is true. Otherwise it queries only after
     * onBillingSetupFinished reports code 0, and a failed setup leaves the history unchanged and
     * jsHandler unnotified.
     */
    public void queryPurchaseHistory() {
        if (billingClient.a()) {
            _queryPurchaseHistory();
        } else {
            billingClient.e(
                new d_2() {
                    @Override
                    public void onBillingSetupFinished(i_2 billingResult) {
                        int responseCode = billingResult.a;
                        if (responseCode == 0) {
                            _queryPurchaseHistory();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
        }
    }

    /**
     * Clears purchaseHistory first, so each result set replaces the previous one rather than
     * adding to it.
     */
    public void _queryPurchaseHistory() {
        purchaseHistory.clear();
        billingClient.c((billingResult, list) -> onPurchaseHistoryLoaded(billingResult, list));
    }

    /**
     * Returns the live list, not a copy, so its contents change with each later history query.
     */
    public List<String> getPurchaseHistory() {
        return purchaseHistory;
    }

    /**
     * Unlike the other query methods, it calls billingClient.c without a setup check. It is
     * reached from the code 7 update, from startPay and from the delayed retry in onConsumed.
     */
    public void queryAndConsumePurchase() {
        // Consume every non-pending purchase found and acknowledge it if still needed
        billingClient.c(
            (billingResult, queryPurchases) -> {
                int responseCode = billingResult.a;
                if (responseCode == 0 && queryPurchases != null) {
                    for (PurchaseHistoryRecord records : queryPurchases) {
                        try {
                            // The constructor can throw JSONException. It is caught per record, so
                            // one unreadable record does not stop the rest from being consumed.
                            Purchase purchase = new Purchase(records.a, records.b);
                            switch (purchase.c.optInt("purchaseState", 1)) {
                                case 4:
                                    break;
                                default:
                                    // Type 0 makes onConsumed report the SKUs to jsHandler once
                                    // the consume succeeds.
                                    consumePuchase(purchase, 0);
                                    if (!purchase.c.optBoolean("acknowledged", true)) {
                                        acknowledgePurchase(purchase);
                                    }
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    /**
     * The checks run in a fixed order, and each failing branch logs a result and passes it to
     * onAcknowledged. The listener is built with the value 23.
     */
    public void acknowledgePurchase(Purchase purchase) {
        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        f_2 acknowledgePurchaseParams = new f_2();
        acknowledgePurchaseParams.f = purchaseToken;
        g6.i_2 onAcknowledgePurchaseListener = new g6.i_2(23);
        n2.c_2 clientImpl = (n2.c_2) billingClient;
        if (!clientImpl.a()) {
            // Client not connected
            y_2 logger = clientImpl.f;
            i_2 result = v_2.k;
            logger.i(a8.a_2.s0(2, 3, result));
            onAcknowledged(result);
        } else if (TextUtils.isEmpty((String) acknowledgePurchaseParams.f)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
            y_2 logger = clientImpl.f;
            i_2 result = v_2.h;
            logger.i(a8.a_2.s0(26, 3, result));
            onAcknowledged(result);
        } else if (!clientImpl.l) {
            y_2 logger = clientImpl.f;
            i_2 result = v_2.b;
            logger.i(a8.a_2.s0(27, 3, result));
            onAcknowledged(result);
        } else if (clientImpl.j(new s_2(clientImpl, acknowledgePurchaseParams, onAcknowledgePurchaseListener, 1), 30000L,
            new h_2(clientImpl, onAcknowledgePurchaseListener, 12), clientImpl.f()) == null) {
            i_2 result = clientImpl.h();
            clientImpl.f.i(a8.a_2.s0(25, 3, result));
            onAcknowledged(result);
        }
    }

    /**
     * The body is empty, so acknowledge failures show up only through the client's logger calls.
     */
    private static void onAcknowledged(i_2 billingResult) {
    }

    private void onHandlePurchase(Purchase purchase) {
        consumePuchase(purchase, 1);
    }

    /**
     * 39030 is the request code that doLogin uses. loginSuceess is called only while the stored
     * handler reports it is still valid.
     */
    public void onActivityResult(int requestCode) {
        switch (requestCode) {
            case 39030:
                if (loginedHandler != null) {
                    if (!loginedHandler.isInvalid()) {
                        loginedHandler.loginSuceess();
                    }
                }
                break;
        }
    }

    /**
     * Does anything only while signedInAccount is null. Each call replaces loginedHandler with a
     * fresh one and starts sign-in. The new handler marks itself invalid in loginSuceess, so a
     * second result with the same request code does not call it again.
     */
    public void tryShowLeaderBord(String leaderBoardid) {
        if (signedInAccount == null) {
            loginedHandler = new ILoginedHandler() {
                boolean invalid = false;

                @Override
                public boolean isInvalid() {
                    return invalid;
                }

                @Override
                public void loginSuceess() {
                    invalid = true;
                }
            };
            doLogin();
        }
    }

    /**
     * Starts the games sign-in intent under request code 39030, the code onActivityResult checks.
     */
    public void doLogin() {
        activity.startActivityForResult(GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent(), 39030);
    }

    /**
     * Runs only on code 0 with a non-null list. Each record's JSON is parsed, and records whose
     * state is 4 or that cannot be parsed are skipped. jsHandler is notified even when the list
     * was empty.
     */
    private void onPurchaseHistoryLoaded(i_2 billingResult, List<PurchaseHistoryRecord> list) {
        int ret = billingResult.a;
        if (ret == 0) {
            if (list != null) {
                for (PurchaseHistoryRecord records : list) {
                    try {
                        JSONObject data = new JSONObject(records.a);

                        // A missing purchaseState reads as 1, so such records are kept.
                        if (data.optInt("purchaseState", 1) != 4) {
                            purchaseHistory.addAll(getProductIdsFromgProductsRecord(records));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (jsHandler != null) {
                    jsHandler.FetchedPurchaseHistory();
                }
            }
        }
    }

    /**
     * Appends entries and does not clear the list; querySkuDetails clears it beforehand. For
     * example, productId "gems_100" with price "$0.99" becomes "gems_100|$0.99".
     */
    private void onSkuDetails(i_2 result, List<SkuDetails> skuDetails) {
        if (result.a == 0) {
            for (SkuDetails sku : skuDetails) {
                localCurrencyList.add(sku.b.optString("productId") + "|" + sku.b.optString("price"));
            }
            localCurrentcyReady = true;
            if (jsHandler != null) {
                jsHandler.LocalCurrencyReady();
            }
        }
    }

    /**
     * Launches one billing flow on activity for each returned detail, each with a single-item
     * list. startPay asks for one SKU, so normally one flow opens.
     */
    private void onStartPay(i_2 result, List<SkuDetails> productDetailList) {
        if (result.a == 0) {
            for (SkuDetails sku : productDetailList) {
                e_2 flowParams = new e_2();
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(sku);
                flowParams.e = skuDetailsList;
                billingClient.b(activity, flowParams.b());
            }
        }
    }

    /**
     * Same as onStartPay, but for the details that startSubPay asks for.
     */
    private void onStartSubPay(i_2 result, List<SkuDetails> productDetailList) {
        if (result.a == 0) {
            for (SkuDetails sku : productDetailList) {
                e_2 flowParams = new e_2();
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(sku);
                flowParams.e = skuDetailsList;
                billingClient.b(activity, flowParams.b());
            }
        }
    }

    static void dispatchSkuDetails(GooglePay pay, i_2 result, List<SkuDetails> list) {
        pay.onSkuDetails(result, list);
    }

    static void dispatchStartPay(GooglePay pay, i_2 result, List<SkuDetails> list) {
        pay.onStartPay(result, list);
    }

    static void dispatchSubPay(GooglePay pay, i_2 result, List<SkuDetails> list) {
        pay.onStartSubPay(result, list);
    }

    /**
     * activity and jsHandler are assigned before the null check, so a null ctx still overwrites
     * activity before the exception. Setup is not started here; the later methods start it through
     * billingClient.e.
     */
    public void init(final Activity ctx, IJsBridgeHandler bridgeHandler) {
        activity = ctx;
        jsHandler = bridgeHandler;
        n_2 pul = purchaseUpdateListener;
        if (ctx == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (pul == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        billingClient = new n2.c_2(ctx, pul);

    }

    /**
     * Resets the list and the ready flag, then asks for details of the given IDs with type
     * "inapp". The answer arrives in onSkuDetails.
     */
    public void querySkuDetails(String[] currencyList) {
        localCurrencyList.clear();
        localCurrentcyReady = false;
        List<String> skuList = new ArrayList<>();
        Collections.addAll(skuList, currencyList);

        final n2.o_2 params = new n2.o_2();
        // Copies the IDs into a new list owned by the params object.
        params.b = new ArrayList<>(skuList);
        params.a = "inapp";

        if (billingClient.a()) {
            billingClient.d(params.a(), (result, skuDetailsList) -> onSkuDetails(result, skuDetailsList));
        } else {
            billingClient.e(
                new d_2()

                {
                    @Override
                    public void onBillingSetupFinished(i_2 billingResult) {
                        int responseCode = billingResult.a;
                        if (responseCode == 0) {
                            billingClient.d(params.a(), (result, skuDetailsList) -> onSkuDetails(result, skuDetailsList));
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
        }
    }

    /**
     * Queries and consumes existing purchases before requesting the single SKU's details, which
     * then open the purchase flow. When setup reports a non-zero code, it shows a Toast and no
     * purchase starts.
     */
    public void startPay(final String currencyType) {
        List<String> skuList = new ArrayList<>();
        skuList.add(currencyType);
        final n2.o_2 params = new n2.o_2();
        params.b = new ArrayList<>(skuList);
        params.a = "inapp";

        if (billingClient.a()) {
            queryAndConsumePurchase();
            billingClient.d(params.a(), (result, skuDetailsList) -> onStartPay(result, skuDetailsList));
        } else {
            billingClient.e(
                new d_2() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onBillingSetupFinished(i_2 billingResult) {
                        int responseCode = billingResult.a;
                        if (responseCode == 0) {
                            queryAndConsumePurchase();
                            billingClient.d(params.a(), (result, skuDetailsList) -> onStartPay(result, skuDetailsList));
                        } else {
                            Toast.makeText(activity, "Please Login Google Account First!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
        }
    }

    /**
     * Uses the "subs" type and skips the consume step. In the setup callback it requests details
     * without checking the response code.
     */
    public void startSubPay(String currencyType) {
        List<String> skuList = new ArrayList<>();
        skuList.add(currencyType);
        final n2.o_2 params = new n2.o_2();
        params.b = new ArrayList<>(skuList);
        params.a = "subs";

        if (billingClient.a()) {
            billingClient.d(params.a(), (result, skuDetailsList) -> onStartSubPay(result, skuDetailsList));
        } else {
            billingClient.e(
                new d_2() {
                    @Override
                    public void onBillingSetupFinished(i_2 billingResult) {
                        billingClient.d(params.a(), (result, skuDetailsList) -> onStartSubPay(result, skuDetailsList));
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
        }
    }


    /**
     * Joins the product IDs of all purchases from billingClient.i("subs") with ";". For example,
     * ["a","b"] becomes "a;b" and no purchases gives "". The string goes to
     * jsHandler.getSubsResult. On the setup path, a non-zero code sends nothing.
     */
    public void querySubResult() {
        subs.clear();

        if (billingClient.a()) {
            for (Purchase purchase : billingClient.i("subs")) {
                subs.addAll(purchase.a());
            }
            String ret = "";
            for (String str : subs) {
                if (Objects.equals(ret, "")) {
                    ret = str;
                } else {
                    ret = ret + ";" + str;
                }
            }
            if (jsHandler != null) {
                jsHandler.getSubsResult(ret);
            }
        } else {
            billingClient.e(
                new d_2() {
                    @Override
                    public void onBillingSetupFinished(i_2 billingResult) {
                        int ret = billingResult.a;
                        if (ret == 0) {
                            for (Purchase purchase : billingClient.i("subs")) {
                                subs.addAll(purchase.a());
                            }
                            String ret2 = "";
                            for (String str : subs) {
                                if (Objects.equals(ret2, "")) {
                                    ret2 = str;
                                } else {
                                    ret2 = ret2 + ";" + str;
                                }
                            }
                            if (jsHandler != null) {
                                jsHandler.getSubsResult(ret2);
                            }
                        }
                    }

                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });
        }
    }

    /**
     * Acts only while billingClient.a() is true. The finally block sets field a to 3 whether or
     * not an earlier step threw.
     */
    public void release() {
        if (billingClient.a()) {
            ((n2.c_2) billingClient).f.j(a8.a_2.z0(12));
            try {
                if (((n2.c_2) billingClient).d != null) {
                    ((n2.c_2) billingClient).d.k();
                }
                if (((n2.c_2) billingClient).h != null) {
                    u_2 connection = ((n2.c_2) billingClient).h;
                    // Both fields are changed inside the same lock on connection.e, so code that
                    // synchronizes on it sees them change together.
                    synchronized (connection.e) {
                        connection.g = null;
                        connection.f = true;
                    }
                }
                // The service is unbound only when both h and g are non-null; g is cleared
                // afterwards in every case.
                if (((n2.c_2) billingClient).h != null && ((n2.c_2) billingClient).g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    ((n2.c_2) billingClient).e.unbindService(((n2.c_2) billingClient).h);
                    ((n2.c_2) billingClient).h = null;
                }
                ((n2.c_2) billingClient).g = null;
                ExecutorService executorService = ((n2.c_2) billingClient).t;
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and drops queued ones before the
                    // reference is cleared.
                    executorService.shutdownNow();
                    ((n2.c_2) billingClient).t = null;
                }
            } catch (Exception e) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                ((n2.c_2) billingClient).a = 3;
            }
        }
    }

    /**
     * A "productIds" array takes priority over a single "productId". For example,
     * {"productIds":["a","b"]} gives [a, b], {"productId":"c"} gives [c], and neither key gives an
     * empty list.
     */
    private static List<String> getProductIdsFromgProductsRecord(PurchaseHistoryRecord purchaseHistoryRecord) throws JSONException {
        ArrayList<String> productIds = new ArrayList<>();
        JSONObject productsJsonObj = new JSONObject(purchaseHistoryRecord.a);
        if (productsJsonObj.has("productIds")) {
            JSONArray productIdsJsonArr = productsJsonObj.optJSONArray("productIds");
            if (productIdsJsonArr != null) {
                for (int i = 0; i < productIdsJsonArr.length(); i++) {
                    productIds.add(productIdsJsonArr.optString(i));
                }
            }
        }
        else if (productsJsonObj.has("productId")) {
            productIds.add(productsJsonObj.optString("productId"));
        }
        return productIds;
    }

    /**
     * Written by saveGame.
     */
    public String saveContent = "";
    /**
     * Read only by tryShowLeaderBord; nothing in this class assigns it.
     */
    public GoogleSignInAccount signedInAccount = null;
}
