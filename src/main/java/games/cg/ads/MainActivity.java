package games.cg.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * The start: creates the back end, sets it going and hands the lifecycle on to it.
 */
public class MainActivity extends Activity {
    private static final String LogTag = "gamekit.log";

    // The game engine is not rebuilt: each bridge event is written to the log in its place.
    final IJsBridgeHandler handler = new IJsBridgeHandler() {
        @Override
        public void clickAds() {
            Log.i(LogTag, "clickAds");
        }

        @Override
        public void rewardedVideoClosed() {
            Log.i(LogTag, "rewardedVideoClosed");
        }

        @Override
        public void AfterPurchased(String sku) {
            Log.i(LogTag, "AfterPurchased " + sku);
        }

        @Override
        public void FetchedPurchaseHistory() {
            Log.i(LogTag, "FetchedPurchaseHistory");
        }

        @Override
        public void LocalCurrencyReady() {
            Log.i(LogTag, "LocalCurrencyReady");
        }

        @Override
        public void getSubsResult(String result) {
            Log.i(LogTag, "getSubsResult " + result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a process-wide singleton; every lifecycle callback below uses the same instance.
        SysManager sysManager = SysManager.getInstance();
        // init runs before the other SysManager calls, which follow it in this order.
        sysManager.init(this);
        sysManager.initGoolgeIab(this, handler);
        sysManager.checkAdvertisingIdClient();
        sysManager.addWelcomView();
        Ads.init(this, "", "");
        Ads.prepareAdmob2("", "", 150, "", "", "");
        // The same handler receives both the bridge events and the video events.
        Ads.setVideoHandler(handler);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ads is paused before SysManager, and onResume keeps the same order.
        Ads.onPause();
        SysManager.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Ads.onResume();
        SysManager.getInstance().onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy(), while the activity is still valid, which mirrors
        // onCreate setting up after super.
        Ads.onDestroy();
        SysManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SysManager is given only the request code, not the result code or the data.
        SysManager.getInstance().onActivityResult(requestCode);
    }
}
