package games.cg.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SysManagerTest {
    Activity activity;
    SysManager sys;

    @Before
    public void setUp() {
        SysManager.ntpTimeServer = "127.0.0.1";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sys = SysManager.getInstance();
        sys.init(activity);
    }

    private List<String> log(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void analyticsLogsEventsWithParametersAndUserId() {
        SysManager.logLogin();
        SysManager.logEvent("coins", 5);
        SysManager.logLevelEvent(3);
        SysManager.logLevelFailEvent(4);
        SysManager.logPurchase(1.5f);
        SysManager.logUseProp("hint");
        SysManager.logClickEvent("shop");
        sys.setAdId("abc");
        List<String> log = log("FirebaseAnalytics");
        for (String line : new String[] {"event login { }", "event coins { coins=5 }",
                "event level_up { level=3 level_win=3 }", "event level_up { level=4 level_fail=4 }",
                "event purchase { price=1.5 }", "event prop_use { prop_name=hint }",
                "event click { target=shop }", "user id abc"}) {
            assertTrue(line, log.contains(line));
        }
        assertEquals("abc", SysManager.getAdId());
    }

    @Test
    public void dailyNotificationsAreScheduledOnPauseAndClearedOnResume() {
        SysManager.createNotification("T", -1, -1, "a", "b");
        sys.onPause();
        assertEquals(0, alarms().size());
        SysManager.createNotification("T", 9, 21, "a", "b");
        sys.onPause();
        List<ScheduledAlarm> alarms = alarms();
        assertEquals(2, alarms.size());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertEquals(30, at.get(Calendar.MINUTE));
            int hour = at.get(Calendar.HOUR_OF_DAY);
            assertTrue(hour == 9 || hour == 21);
            Intent fired = shadowOf(alarm.operation).getSavedIntent();
            new LocalReceiver().onReceive(activity, fired);
        }
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(2, posted.size());
        assertEquals("T", shadowOf(posted.get(0)).getContentTitle());
        sys.onResume();
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void oneOffNotificationIsScheduledAheadAndReplaced() {
        long now = SystemClock.elapsedRealtime();
        SysManager.createNotification(3600, "t", "c");
        SysManager.createNotification(60, "t2", "c2");
        List<ScheduledAlarm> alarms = alarms();
        assertEquals(1, alarms.size());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarms.get(0).getType());
        assertEquals(now + 60000, alarms.get(0).getTriggerAtMs());
        assertEquals("c2", shadowOf(alarms.get(0).operation).getSavedIntent().getStringExtra("content"));
    }

    @Test
    public void reviewOpensStorePageOrToastsWithoutStore() {
        SysManager.review();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        SysManager.review();
        assertEquals("Please install Google Play Market First!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inAppReviewFailsWithoutStoreAndLaunchesWithIt() {
        new ActionRunnable(sys, 3).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(log("ReviewService").contains("Play Store app is either not installed or not the official version"));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(activity.getPackageManager()).installPackage(store);
        new ActionRunnable(sys, 3).run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.vending", launched.getPackage());
        assertEquals("market://details?id=" + activity.getPackageName(), launched.getDataString());
    }
}
