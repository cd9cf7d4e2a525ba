package games.cg.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.refreshinggames.solitaire.R;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    List<String> calls = new ArrayList<>();
    AdmobManager ad;

    /**
     * Clears the singleton and cached config by reflection so every call starts from a fresh
     * manager.
     */
    void start() throws Exception {
        Field f = AdmobManager.class.getDeclaredField("mInstace");
        f.setAccessible(true);
        f.set(null, null);
        Ads.config = null;
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets the build code that config responses are matched against.
        shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).versionCode = 42;
        Ads.init(a, "k", "f");
        // Records the name of every bridge call, so tests can check which callbacks fired.
        Ads.setVideoHandler((IJsBridgeHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IJsBridgeHandler.class}, (p, m, x) -> calls.add(m.getName())));
        ad = AdmobManager.getInstance();
    }

    /**
     * Ad loads finish on posted main-looper work, so nothing is ready until this runs.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    int midMargin() {
        return ((ViewGroup.MarginLayoutParams) ad.bannerLayoutMid.getLayoutParams()).topMargin;
    }

    @Test
    public void eachPrepareOverloadUsesItsIds() throws Exception {
        start();
        Ads.prepareAdmob("", "", "", "");
        idle();
        assertEquals(1, Ads.checkInterstitial());
        assertEquals(1, Ads.checkVideoReady());
        assertTrue(ad.checkBannerAd() && ad.isMidBannerReady);
        // The overload without a margin argument puts the mid banner 150 from the top.
        assertEquals(150, midMargin());

        start();
        Ads.prepareAdmob2("", "", 20, "", "", "");
        idle();
        assertEquals(1, Ads.checkInterstitial() & Ads.checkVideoReady());
        assertEquals(20, midMargin());
        // With this overload the native view is filled, and its headline shows the banner unit id
        // text.
        assertEquals("YOUR_BANNER_AD_UNIT_ID", ((TextView) ad.nativeView.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void emptyIdsLoadNothingAndShowNothing() throws Exception {
        start();
        // Empty ids load nothing, and later show calls must neither crash nor fire bridge
        // callbacks.
        Ads.prepareAdmob("", "", 30, "", "");
        idle();
        assertEquals(30, midMargin());
        assertEquals(0, Ads.checkInterstitial());
        assertEquals(0, Ads.checkVideoReady());
        assertFalse(ad.checkBannerAd() || ad.isMidBannerReady);
        Ads.showInterstitial();
        Ads.showVideoAd();
        idle();
        assertNull(ad.mInterstitialAd);
        assertNull(ad.mRewardedVideoAd);
        assertTrue(calls.isEmpty());
    }

    // Asks the config server and waits for the request's thread to end.
    static void checkConfig(String url) throws Exception {
        // Every thread started during the call is joined, with a 5 second limit on each.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Ads.checkConfig(url);
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t)) t.join(5000);
        }
    }

    @Test
    public void bannersShowAndHideUnlessConfigTurnsAdsOff() throws Exception {
        Ads.config = null;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 57;
        MainActivityTest.launch();
        ad = AdmobManager.getInstance();
        Ads.showBanner();
        Ads.showMidBanner();
        assertEquals(View.VISIBLE, ad.bannerLayout.getVisibility());
        assertEquals(View.VISIBLE, ad.bannerLayoutMid.getVisibility());
        Ads.hideBanner();
        Ads.hideMidBanner();
        assertEquals(View.INVISIBLE, ad.bannerLayout.getVisibility());
        assertEquals(View.INVISIBLE, ad.bannerLayoutMid.getVisibility());

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String build = exchange.getRequestURI().getPath().substring(1);
            byte[] body = ("{\"buildCode\": " + build + ", \"adsOff\": 1}").getBytes(StandardCharsets.UTF_8);
            // An empty path returns 404. The config then stays null and ads keep showing.
            exchange.sendResponseHeaders(build.isEmpty() ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            checkConfig(url);
            assertNull(Ads.config);
            Ads.showBanner();
            assertEquals(View.VISIBLE, ad.bannerLayout.getVisibility());
            Ads.hideBanner();

            // adsOff for this app's own build 57 keeps both banners hidden.
            checkConfig(url + "57");
            Ads.showBanner();
            Ads.showMidBanner();
            assertEquals(View.INVISIBLE, ad.bannerLayout.getVisibility());
            assertEquals(View.INVISIBLE, ad.bannerLayoutMid.getVisibility());
            // A config for a different build, 58, leaves ads showing.
            checkConfig(url + "58");
            Ads.showBanner();
            Ads.showMidBanner();
            assertEquals(View.VISIBLE, ad.bannerLayout.getVisibility());
            assertEquals(View.VISIBLE, ad.bannerLayoutMid.getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void interstitialLoadsShowsReloadsAndReportsClicks() throws Exception {
        start();
        Ads.prepareAdmob("b", "m", 0, "p", "v");
        // The load is asynchronous; nothing is ready before the looper runs.
        assertEquals(0, Ads.checkInterstitial());
        idle();
        assertEquals(1, Ads.checkInterstitial());
        InterstitialAd first = ad.mInterstitialAd;
        Ads.showInterstitial();
        idle();
        // Showing uses up the ad and loads a new one, so one is ready again right after.
        assertNotSame(first, ad.mInterstitialAd);
        assertEquals(1, Ads.checkInterstitial());
        assertTrue(calls.isEmpty());

        ad.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                // A click during show is reported to the bridge as clickAds.
                callback.onAdClicked();
            }
        };
        Ads.showInterstitial();
        assertEquals(List.of("clickAds"), calls);
    }

    @Test
    public void rewardedShowingEndsInClosedOnlyWithTheReward() throws Exception {
        start();
        Ads.prepareAdmob("b", "m", 0, "p", "v");
        idle();
        assertEquals(1, Ads.checkVideoReady());
        Ads.showVideoAd();
        // No video counts as ready from the time it is shown until the reload.
        assertEquals(0, Ads.checkVideoReady());
        idle();
        assertEquals(List.of("rewardedVideoClosed"), calls);
        assertEquals(1, Ads.checkVideoReady());

        calls.clear();
        ad.mRewardedVideoAd = new RewardedAd() {
            @Override
            public void show(Activity activity, OnUserEarnedRewardListener l) {
                callback.onAdClicked();
                // Dismissal without an earned reward must not report rewardedVideoClosed.
                callback.onAdDismissedFullScreenContent();
            }
        };
        Ads.showVideoAd();
        assertEquals(List.of("clickAds"), calls);
    }

    @Test
    public void nativeAdShowsFromSixCoinsAndHidesMissingAssets() throws Exception {
        start();
        Ads.prepareAdmob2("b", "m", 0, "p", "v", "n");
        idle();
        View body = ad.nativeView.findViewById(R.id.ad_body);
        View icon = ad.nativeView.findViewById(R.id.ad_app_icon);
        // Five coins keep the native ad hidden; six show it.
        Ads.checkNativeShowAvaible(5);
        assertEquals(View.INVISIBLE, ad.nativeView.getVisibility());
        Ads.checkNativeShowAvaible(6);
        assertEquals(View.VISIBLE, ad.nativeView.getVisibility());
        // A missing body is made INVISIBLE, while a missing icon is made GONE.
        ad.displayUnifiedNativeAd(ad.nativeView, new NativeAd("h", null, null));
        assertEquals(View.INVISIBLE, body.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void lifecycleReachesTheBannerViews() throws Exception {
        start();
        Ads.prepareAdmob("b", "m", 0, "p", "v");
        Ads.onPause();
        // After pause, the banners no longer report ready until resume.
        idle();
        assertFalse(ad.checkBannerAd() || ad.isMidBannerReady);
        Ads.onResume();
        assertTrue(ad.checkBannerAd() && ad.isMidBannerReady);

        ad.isBannerReady = false;
        // After destroy, a reload must not make the bottom banner ready again.
        Ads.onDestroy();
        ad.reloadBannerAd();
        idle();
        assertFalse(ad.checkBannerAd());
    }
}
