package games.cg.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: launches MainActivity through create, resume, pause and destroy with the log on
 * standard output (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Launches MainActivity on a fresh back end, as a device would start it. */
    static ActivityController<MainActivity> launch() {
        // Clearing both mInstace fields makes each launch build new managers bound to this
        // activity, instead of reusing ones tied to an earlier, destroyed activity.
        ReflectionHelpers.setStaticField(SysManager.class, "mInstace", null);
        ReflectionHelpers.setStaticField(AdmobManager.class, "mInstace", null);
        // No SNTP request leaves this machine.
        SysManager.ntpTimeServer = "127.0.0.1";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // A device has an ANDROID_ID; Robolectric's has none until it is set.
        Settings.Secure.putString(controller.get().getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        // setup() runs create, start, post-create, resume and visible, so all start-up work has
        // been queued by the time this returns.
        return controller.setup();
    }

    @Test
    public void launchSetsTheBackEndGoing() {
        // Log output goes to standard output so a start run shows it.
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        // The game's scripts then ask across the bridge, which connects the billing client.
        SysManager.querySubResult();
        // Idling the main looper runs the posted work (view adds, billing connection) before the
        // assertions look at it.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        AdmobManager admob = AdmobManager.getInstance();
        assertSame(content, admob.bannerLayout.getParent());
        assertSame(content, admob.bannerLayoutMid.getParent());
        GooglePay pay = ReflectionHelpers.getField(SysManager.getInstance(), "mGooglePay");
        assertTrue(pay.billingClient.a());
        ImageView splash = ReflectionHelpers.getField(SysManager.getInstance(), "mWelcomeImage");
        assertSame(content, splash.getParent());
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertNotNull(admob.mRewardedVideoAd);
        System.out.println("start: splash shown, banner and mid banner in the content view, rewarded ad loaded, billing connected");

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!pay.billingClient.a());
        // SysManager keeps the splash image for later activities; detaching it keeps it from
        // staying in this content view.
        content.removeView(splash);
    }
}
