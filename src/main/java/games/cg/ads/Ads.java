/*
 * Offers the game a static facade over the AdmobManager singleton. init(ctx, devKey, appsFlyerId)
 * must run before any other call, because admob is null until then. checkConfig fetches a remote
 * JSON config on a background thread that can switch ads off for one build code. The show calls
 * and the native toggle are gated by isAdsOn, and the readiness checks return 1 or 0 rather than
 * booleans.
 */
package games.cg.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Ads {

    /**
     * Null until a fetch succeeds, which isAdsOn treats as ads on. It is written by the
     * checkConfig thread and read by the show calls.
     */
    public static AdsConfig config;
    static AdmobManager admob;
    static int currentPackageBuildCode;

    /**
     * An unreachable host or a null body keeps the current config, and a parse error is printed
     * and also leaves it unchanged. Missing keys read as 0 through optInt, and AdsConfig treats a
     * zero build code as ads on.
     */
    public static void checkConfig(String backupDomain) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = HttpClient.doGet(backupDomain);
                if (body == null) return;

                try {
                    JSONObject json = new JSONObject(body);
                    config = new AdsConfig(json.optInt("buildCode"), json.optInt("adsOff"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static int checkInterstitial() {
        if (admob.checkPageAd()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Shows the native ad from 6 coins upward, so 5 hides it and 6 shows it. While ads are off
     * neither call runs, and the view keeps whatever visibility it had.
     */
    public static void checkNativeShowAvaible(int coinCount) {
        if (!isAdsOn()) return;

        if (coinCount >= 6) {
            admob.showNativeAd();
        } else {
            admob.hideNativeAd();
        }
    }

    /**
     * Each call with true posts a load when nothing is ready, so this can queue up to two loads.
     */
    public static int checkVideoReady() {
        if (admob.checkRewardedVideoReady(true) || admob.checkRewardedVideoReady(true)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns the installed package's versionCode, or 1 if the package lookup fails.
     */
    public static int getBuildCode(Context ctx) {
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);

            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return 1;
        }
    }

    public static void hideBanner() {
        admob.hideBannerAd();
    }

    public static void hideMidBanner() {
        admob.hideMidBannerAd();
    }

    public static void hideNativeAd() {
        admob.hideNativeAd();
    }

    /**
     * Does nothing and leaves admob unset, so the three-argument init is still required.
     */
    public static void init(Context ctx, String genyApiKey) {
    }

    /**
     * Creates and initializes the manager, then records the running build code that isAdsOn
     * compares with the remote config.
     */
    public static void init(Context ctx, String devKey, String appsFlyerId) {
        admob = AdmobManager.getInstance();

        admob.init(ctx);

        currentPackageBuildCode = Ads.getBuildCode(ctx);
    }

    // The passed ids are ignored; fixed ad unit ids are used instead.
    public static void prepareAdmob(String bannerId, String bannerMidId, String pageId, String videoId) {
        admob.setBannerAd("YOUR_BANNER_AD_UNIT_ID");

        admob.setBannerMidAd("YOUR_BANNER_AD_UNIT_ID", 150);

        admob.setInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");

        admob.setVideoAd("YOUR_REWARDED_AD_UNIT_ID");
    }

    /**
     * Forwards each id, and the margin in pixels, in order: bottom banner, middle banner,
     * interstitial, rewarded video.
     */
    public static void prepareAdmob(String bannerId, String bannerMidId, int bannerMidTopMargin, String pageId, String videoId) {
        admob.setBannerAd(bannerId);

        admob.setBannerMidAd(bannerMidId, bannerMidTopMargin);

        admob.setInterstitialAd(pageId);

        admob.setVideoAd(videoId);
    }

    // The passed ids are ignored; fixed ad unit ids are used instead.
    public static void prepareAdmob2(String bannerId, String bannerMidId, int bannerMidTopMargin, String pageId, String videoId, String nativeId) {
        admob.setBannerAd("YOUR_BANNER_AD_UNIT_ID");

        admob.setBannerMidAd("YOUR_BANNER_AD_UNIT_ID", bannerMidTopMargin);

        admob.setInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID");

        admob.setVideoAd("YOUR_REWARDED_AD_UNIT_ID");

        // This id is not empty, so the native overlay is built and starts loading.
        admob.setNativeAd("YOUR_BANNER_AD_UNIT_ID");
    }

    public static void showStartupPage() {
    }

    /**
     * Ads stay on unless a fetched config matches the current build code and has its off switch
     * set.
     */
    private static boolean isAdsOn() {
        if (config == null) return true;

        return config.isAdsShow(currentPackageBuildCode);
    }

    public static void setVideoHandler(IJsBridgeHandler handler) {
        admob.setRewardedVideoHandler(handler);
    }

    public static void onDestroy() {
    	admob.onDestroy();
    }

    public static void onPause() {
        admob.onPause();
    }

    public static void onResume() {
        admob.onResume();
    }

    public static void showBanner() {
        if (isAdsOn()) {
            admob.showBannerAd();
        }
    }

    public static void showInterstitial() {
        if (isAdsOn()) {
            admob.showPageAd();
        }
    }

    public static void showMidBanner() {
        if (isAdsOn()) {
            admob.showMidBannerAd();
        }
    }

    /**
     * Checks readiness without starting a load, so nothing happens when no rewarded ad is ready.
     */
    public static void showVideoAd() {
        if (isAdsOn()) {
            if (admob.checkRewardedVideoReady(false)) {
                admob.showRewardedVideo();
            }
        }
    }
}
