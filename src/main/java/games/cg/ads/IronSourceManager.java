/*
 * Keeps a single banner and interstitial channel behind the IChannel interface. init runs once;
 * its AsyncTask returns null in the background, and on the main thread initIronSource adds two
 * empty full-width containers to the activity, one pinned to the bottom and one to the top. Banner
 * show and hide calls go through runOnUiThread to empty static methods, and the interstitial and
 * video methods do nothing or return false.
 */
package games.cg.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class IronSourceManager implements IChannel {
    @SuppressLint("StaticFieldLeak")
    private static IronSourceManager mInstace;
    /**
     * A second init call is ignored, even with a different context or key.
     */
    private boolean mInit = false;

    public String mAppKey = "";
    /**
     * Only the two hide methods read this, and each acts only when it holds its own placement
     * name.
     */
    public String mCurrentBannerPlacement = "bottomBanner";

    private LinearLayout mBottomContainer;
    private LinearLayout mMidContainer;

    public int mMidBannerTopMargin = 150;

    public boolean mVideoRewarded = false;

    public static IronSourceManager getInstance() {
        if (mInstace == null) {
            mInstace = new IronSourceManager();
        }
        return mInstace;
    }

    public Context mainActive = null;
    public IJsBridgeHandler videoHandler = null;

    /**
     * mainActive must be an Activity, because later methods cast it.
     */
    public void init(Context ctx, String app_id) {
        if (!mInit) {
            mInit = true;
            mainActive = ctx;
            mAppKey = app_id;
            startIronSourceInitTask();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void startIronSourceInitTask() {

        // onPostExecute runs on the main thread, which addContentView needs when initIronSource
        // adds its containers.
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... voids) {
                return null;
            }

            @Override
            public void onPostExecute(String id) {
                TextUtils.isEmpty(id);
                initIronSource();
            }

        }.execute();
    }

    private static void onSetBannerVisibility() {
    }

    private static void onReloadBannerAd() {
    }

    private void setBannerVisibility() {
        ((Activity) mainActive).runOnUiThread(IronSourceManager::onSetBannerVisibility);
    }

    /**
     * Casting mainActive throws ClassCastException if init received a non-Activity context.
     */
    public void initIronSource() {
        mBottomContainer = new LinearLayout(mainActive);
        mBottomContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams bottomP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bottomP.gravity = Gravity.BOTTOM;
        ((Activity) mainActive).addContentView(mBottomContainer, bottomP);

        mMidContainer = new LinearLayout(mainActive);
        mMidContainer.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams midLoadP = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        midLoadP.gravity = Gravity.TOP;
        ((Activity) mainActive).addContentView(mMidContainer, midLoadP);

        loadInterstitialAd();
    }

    @Override
    public void showBannerAd() {
        setBannerVisibility();
    }

    /**
     * Runs setBannerVisibility only when the current placement is "bottomBanner".
     */
    @Override
    public void hideBannerAd() {
        if (mCurrentBannerPlacement.equals("bottomBanner")) {
            setBannerVisibility();
        }
    }

    @Override
    public void loadInterstitialAd() {
    }

    @Override
    public void showInterstitialAd() {
    }

    @Override
    public void reloadBannerAd() {
        ((Activity) mainActive).runOnUiThread(IronSourceManager::onReloadBannerAd);
    }

    @Override
    public boolean checkInterstitialAd() {
        return false;
    }

    @Override
    public boolean checkVideoReady() {
        return false;
    }

    @Override
    public void showVideoAd() {
    }

    @Override
    public void showMidBannerAd() {
        setBannerVisibility();
    }

    @Override
    public void hideMidBannerAd() {
        if (mCurrentBannerPlacement.equals("middleBanner")) {
            setBannerVisibility();
        }
    }

    public void setMidBannerTopMargin(int mt) {
        mMidBannerTopMargin = mt;
    }

    public void setVideoHandler(IJsBridgeHandler handler) {
        videoHandler = handler;
    }
}
