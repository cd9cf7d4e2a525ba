package games.cg.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import billing.QueryResult;

import com.android.billingclient.api.SkuDetails;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import n2.Store;
import n2.c_2;
import n2.u_2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The shared Store is replaced for each test so purchases do not leak between tests.
     */
    private final Store store = Store.instance = new Store();
    private final QueryResult ok = new QueryResult(0, "");
    private GooglePay pay;

    @Before
    public void setUp() throws Exception {
        pay = new GooglePay();
        pay.init(Robolectric.buildActivity(Activity.class).get(), new IJsBridgeHandler() {
            public void clickAds() {}
            public void rewardedVideoClosed() {}
            public void AfterPurchased(String sku) { events.add("bought " + sku); }
            public void FetchedPurchaseHistory() { events.add("history"); }
            public void LocalCurrencyReady() { events.add("prices"); }
            public void getSubsResult(String result) { events.add("subs " + result); }
        });
        store.add("gem", "inapp", "$1.00");
        store.add("coin", "inapp", "$2.00");
        store.add("vip", "subs", "$5.00");
    }

    /** Runs the client's executor work and the main looper's due posts until both are quiet. */
    private void settle() throws Exception {
        // Work moves back and forth between the client executor and the main looper, so both are
        // drained several times. The empty task's get() waits until the executor has picked it up.
        for (int i = 0; i < 4; i++) {
            c_2 client = (c_2) pay.billingClient;
            if (client.t != null) {
                client.t.submit(() -> { }).get();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void later(int seconds) throws Exception {
        // Moves the clock forward so delayed posts, such as consumes and retries, become due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    private void connect() throws Exception {
        // Used only to open the connection; its events are cleared.
        pay.querySubResult();
        settle();
        events.clear();
    }

    @Test
    public void querySkuDetailsConnectsFirstThenFillsPrices() throws Exception {
        pay.querySkuDetails(new String[] {"gem", "coin"});
        // The query connects first, so the client is not ready until settled.
        assertFalse(pay.billingClient.a());
        settle();
        assertEquals(List.of("gem|$1.00", "coin|$2.00"), pay.localCurrencyList);
        assertTrue(pay.localCurrentcyReady);
        // Subscription and unknown ids are left out of the prices, and the ready flag drops until
        // the new results arrive.
        pay.querySkuDetails(new String[] {"vip", "gem", "none"});
        assertFalse(pay.localCurrentcyReady);
        settle();
        assertEquals(List.of("gem|$1.00"), pay.localCurrencyList);
        assertEquals(List.of("prices", "prices"), events);
    }

    @Test
    public void startPayIsUnpaidUnlessArmedThenAcknowledgesReportsAndConsumes() throws Exception {
        // Without arm, the purchase does not complete and nothing is recorded.
        pay.startPay("gem");
        settle();
        assertTrue(store.history.isEmpty());
        store.arm(0);
        pay.startPay("gem");
        settle();
        assertEquals(List.of("bought gem"), events);
        assertTrue(store.history.get(0).getBoolean("acknowledged"));
        assertEquals(1, store.owned.size());
        // The consume is delayed, so the gem stays owned until time passes.
        later(2);
        assertTrue(store.owned.isEmpty());
        // pending: neither acknowledged nor consumed nor reported; the consumed gem is not reported again
        store.arm(4);
        pay.startPay("coin");
        later(2);
        assertEquals(List.of("bought gem"), events);
        assertFalse(store.history.get(1).getBoolean("acknowledged"));
        assertEquals(1, store.owned.size());
    }

    @Test
    public void startSubPayLaunchesOnlyASubscriptionFlow() throws Exception {
        store.arm(0);
        pay.startSubPay("gem");
        settle();
        assertTrue(store.history.isEmpty());
        pay.startSubPay("vip");
        settle();
        assertEquals(List.of("bought vip"), events);
    }

    @Test
    public void purchaseHistoryLeavesOutPending() throws Exception {
        pay.queryPurchaseHistory();
        settle();
        assertEquals(List.of("history"), events);
        store.arm(0);
        store.buy("gem", new ArrayList<>());
        store.arm(4);
        store.buy("coin", new ArrayList<>());
        pay.queryPurchaseHistory();
        settle();
        assertEquals(List.of("gem"), pay.getPurchaseHistory());
        assertEquals(List.of("history", "history"), events);
    }

    @Test
    public void querySubResultListsTheOwnedSubscriptionsWithAndWithoutConnection() throws Exception {
        store.add("pass", "subs", "$3.00");
        for (String id : new String[] {"vip", "gem", "pass"}) {
            store.arm(0);
            store.buy(id, new ArrayList<>());
        }
        pay.querySubResult();
        assertTrue(events.isEmpty());
        settle();
        // startPay consumes what is owned: the gem goes, the subscriptions are refused and stay
        pay.startPay("coin");
        later(2);
        pay.querySubResult();
        assertEquals(List.of("subs vip;pass", "bought gem", "subs vip;pass"), events);
    }

    @Test
    public void serverErrorOnTypeOneConsumeRetriesAfterFiveSeconds() throws Exception {
        connect();
        store.arm(0);
        store.buy("gem", new ArrayList<>());
        QueryResult serverError = new QueryResult(6, "Server error, please try again");
        // A server error on a type 0 consume does not schedule a retry.
        pay.onConsumed(0, null, serverError, "t");
        // "Item is not owned." on a type 1 consume is not retried either, so the gem is still
        // owned after 10 seconds.
        pay.onConsumed(1, null, new QueryResult(6, "Item is not owned."), "t");
        later(10);
        assertEquals(1, store.owned.size());
        pay.onConsumed(1, null, serverError, "t");
        // The type 1 retry waits five seconds: nothing has happened at 4, and the consume and
        // report happen at 5.
        later(4);
        assertTrue(events.isEmpty());
        later(1);
        assertTrue(store.owned.isEmpty());
        assertEquals(List.of("bought gem"), events);
    }

    @Test
    public void destroyReleasesTheConnectionForGood() throws Exception {
        ActivityController<MainActivity> launched = MainActivityTest.launch();
        pay = ReflectionHelpers.getField(SysManager.getInstance(), "mGooglePay");
        connect();
        c_2 client = (c_2) pay.billingClient;
        u_2 connection = client.h;
        launched.pause().stop().destroy();
        settle();
        // The asserted client and connection fields show the release after destroy.
        assertEquals(3, client.a);
        assertTrue(connection.f);
        pay.startPay("gem");
        settle();
        // After destroy, startPay shows the login toast instead of connecting again.
        assertEquals("Please Login Google Account First!", ShadowToast.getTextOfLatestToast());
    }

    private ArrayList<SkuDetails> product(String id) throws Exception {
        ArrayList<SkuDetails> list = new ArrayList<>();
        list.add(new SkuDetails(new JSONObject().put("productId", id).put("price", "$1.00")));
        return list;
    }

    @Test
    public void callbacksHandResultsToTheirStep() throws Exception {
        connect();
        // Price callbacks add to the list in the order they arrive.
        new GooglePayCallback(pay, 0).onResult(ok, product("gem"));
        new QueryCallback(new GooglePay$1(pay, null), 0).onResult(ok, product("coin"));
        assertEquals(List.of("gem|$1.00", "coin|$1.00"), pay.localCurrencyList);
        store.add("pass", "subs", "$3.00");
        String[] ids = {"gem", "coin", "vip", "pass"};
        // Each step hands a one-product list to a different purchase callback, and each must end
        // with that product reported as bought.
        BillingStep[] steps = {
            list -> new GooglePayCallback(pay, 4).onResult(ok, list),
            list -> new GooglePayCallback(pay, 2).onResult(ok, list),
            list -> new QueryCallback(new GooglePay$3(pay, null), 1).onResult(ok, list),
            list -> new QueryCallback(new GooglePay$4(pay, null), 2).onResult(ok, list)};
        for (int i = 0; i < 4; i++) {
            store.arm(0);
            steps[i].run(product(ids[i]));
            settle();
            assertEquals("bought " + ids[i], events.get(events.size() - 1));
        }
        assertEquals(List.of("prices", "prices", "bought gem", "bought coin", "bought vip", "bought pass"), events);
    }

    private interface BillingStep {
        void run(ArrayList<SkuDetails> list);
    }
}
