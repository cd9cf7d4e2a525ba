package games.cg.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.refreshinggames.solitaire.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SysManagerTest {
    Activity activity;
    SysManager sys;

    /**
     * Each test gets a new SysManager on a plain Activity, with SNTP pointed at loopback.
     */
    @Before
    public void setUp() {
        SysManager.ntpTimeServer = "127.0.0.1";
        ReflectionHelpers.setStaticField(SysManager.class, "mInstace", null);
        // Code that checks canScheduleExactAlarms sees permission granted, so exact alarms get
        // scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sys = SysManager.getInstance();
        sys.init(activity);
    }

    /**
     * Messages logged under one tag, in order.
     */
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
                "event level_up { level=3 level_win=3 }", "event level_fail { level=4 level_fail=4 }",
                "event purchase { price=1.5 }", "event prop_use { prop_name=hint }",
                "event click { target=shop }", "user id abc"}) {
            assertTrue(line, log.contains(line));
        }
    }

    @Test
    public void dailyNotificationsAreScheduledOnPauseFiredAsAlarmsAndClearedOnResume() {
        // With -1 for both hours, pausing schedules no alarm.
        SysManager.createNotification("T", -1, -1, "a", "b");
        sys.onPause();
        assertEquals(0, alarms().size());
        // The launch replaces the activity, so alarms() and the notification manager below are
        // read from MainActivity.
        ActivityController<MainActivity> launched = MainActivityTest.launch();
        activity = launched.get();
        // Local time is 12:xx here, so 9:30 has passed today and 20:30 has not.
        TimeZone zone = TimeZone.getDefault();
        // The offset is 12 minus the UTC hour, which puts local time at 12:xx. For example, 15:00
        // UTC gives "GMT-03:00"; %+03d always writes a sign and two digits.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00",
                12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY))));
        SysManager.createNotification("Cards", 9, 20, "Morning deal", "Evening deal");
        launched.pause();
        long now = new Date().getTime();
        // The triggers were computed at pause, so the zone can be restored now; now is taken
        // before that.
        TimeZone.setDefault(zone);
        List<ScheduledAlarm> alarms = alarms();
        assertEquals(2, alarms.size());
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (ScheduledAlarm alarm : alarms) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertTrue(alarm.isAllowWhileIdle() && alarm.getWindowLengthMs() == ShadowAlarmManager.WINDOW_EXACT);
            assertEquals(30, at.get(Calendar.MINUTE));
            // Both triggers fall within a day: 20:30 later today, 9:30 tomorrow.
            assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() < now + 86400000);
            int before = shadowOf(nm).size();
            shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(before + 1, shadowOf(nm).size());
            String text = at.get(Calendar.HOUR_OF_DAY) == 9 ? "Morning deal" : "Evening deal";
            boolean shown = false;
            for (Notification posted : shadowOf(nm).getAllNotifications()) {
                shown |= "Cards".equals(shadowOf(posted).getContentTitle()) && text.equals(shadowOf(posted).getContentText())
                        && new ComponentName(activity, MainActivity.class).equals(shadowOf(posted.contentIntent).getSavedIntent().getComponent());
            }
            assertTrue(text, shown);
        }
        // Resuming clears the notifications the alarms posted.
        launched.resume();
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void oneOffNotificationIsScheduledAheadAndReplaced() {
        // Robolectric's clock does not advance by itself, so now is still the base when the alarm
        // is set.
        long now = SystemClock.elapsedRealtime();
        SysManager.createNotification(3600, "t", "c");
        // Seconds become milliseconds: 3600 s gives now + 3,600,000.
        assertEquals(now + 3600000, alarms().get(0).getTriggerAtMs());
        // A second one-off replaces the first rather than adding an alarm, and carries the new
        // content.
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
        // With checkActivities on, starting an intent that nothing resolves throws, so the toast
        // path is taken.
        shadowOf(activity.getApplication()).checkActivities(true);
        SysManager.review();
        assertEquals("Please install Google Play Market First!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inAppReviewFailsWithoutStoreAndLaunchesWithIt() {
        // Without the Play Store package, this flow only logs and starts nothing.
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

    @Test
    public void splashAddsLogoAndClearHidesIt() {
        sys.addWelcomView();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageView logo = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        SysManager.clearWelcomeView(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, logo.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, logo.getVisibility());
        content.removeView(logo); // the singleton keeps the image for later activities
    }

    @Test
    public void deviceAndAppCalls() {
        SysManager.shake(200);
        assertEquals(200, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        SysManager.shareText("t", "x");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        assertEquals(activity.getPackageName(), SysManager.getPackageName(activity));
        assertEquals(1, SysManager.getBuildCode());
        assertEquals("1.0", SysManager.getPackageVersion());
        assertEquals(activity.getString(R.string.app_name), SysManager.getApplicationName());
        activity.getResources().getDisplayMetrics().density = 2.75f;
        // 10 dp at density 2.75 is 27.5 px, and the result is 28, so it rounds up at .5; likewise
        // 25 px at density 2 is 12.5 dp, giving 13.
        assertEquals(28, SysManager.dip2px(10));
        activity.getResources().getDisplayMetrics().density = 2f;
        assertEquals(13, SysManager.px2dip(25));
    }

    @Test
    public void adIdIsStableFromAndroidIdAndEmptyWhenServiceUnreachable() throws Exception {
        sys.setAdId("");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        sys.checkAdvertisingIdClient();
        // The id is produced off the main thread; this polls for up to 5 s (500 × 10 ms).
        for (int i = 0; i < 500 && SysManager.getAdId().isEmpty(); i++) Thread.sleep(10);
        String id = SysManager.getAdId();
        // The id derived from ANDROID_ID is deterministic, so the character at this position is
        // fixed.
        assertEquals('3', id.charAt(14));
        sys.setAdId("");
        // Without com.google.android.gms installed, action 2 keeps the ANDROID_ID-derived id. Once
        // it is installed, the advertising-id service is tried, cannot be reached here, and the id
        // becomes empty.
        new ActionRunnable(activity, 2).run();
        assertEquals(id, SysManager.getAdId());
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(gms);
        new ActionRunnable(activity, 2).run();
        assertEquals("", SysManager.getAdId());
    }

    @Test
    public void sntpServerTimeComesFromValidAnswersOnly() throws Exception {
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        AtomicInteger stratum = new AtomicInteger(1);
        // One socket answers and the other never does, which makes the timeout case.
        try (DatagramSocket server = new DatagramSocket(0, lo); DatagramSocket silent = new DatagramSocket(0, lo)) {
            new Thread(() -> {
                try {
                    while (true) {
                        // The loop ends when try-with-resources closes the socket and receive
                        // throws.
                        DatagramPacket in = new DatagramPacket(new byte[48], 48);
                        server.receive(in);
                        byte[] out = new byte[48];
                        // 0x1C is version 3, mode 4 (server).
                        out[0] = 0x1C;
                        out[1] = (byte) stratum.get();
                        // This copies the request's transmit timestamp (bytes 40-47) into the
                        // originate field (24-31), where the client matches it.
                        System.arraycopy(in.getData(), 40, out, 24, 8);
                        // Transmit seconds are counted from 1900: 3900000000 − 2208988800 =
                        // 1691011200 Unix seconds. The int cast keeps the same four bytes.
                        ByteBuffer.wrap(out).putInt(40, (int) 3900000000L);
                        server.send(new DatagramPacket(out, 48, in.getSocketAddress()));
                    }
                } catch (Exception closed) { }
            }).start();
            // port is static, so the finally block restores 123 for the other tests.
            SntpClient.port = server.getLocalPort();
            assertTrue(new SntpClient().requestTime("127.0.0.1", 2000));
            new ActionRunnable(new SntpClient(), 1).run();
            assertEquals(1691011200, SysManager.serverTime());
            // Clearing ntpTime lets the request that init starts in the background be observed.
            sys.ntpTime = 0;
            sys.init(activity);
            for (int i = 0; i < 300 && SysManager.serverTime() == 0; i++) Thread.sleep(10);
            assertEquals(1691011200, SysManager.serverTime());
            // A stratum-0 answer is rejected.
            stratum.set(0);
            assertFalse(new SntpClient().requestTime("127.0.0.1", 2000));
            SntpClient.port = silent.getLocalPort();
            // The silent server makes the request time out after 200 ms and return false.
            assertFalse(new SntpClient().requestTime("127.0.0.1", 200));
        } finally {
            SntpClient.port = 123;
        }
    }

    @Test
    public void leaderboardWithoutAccountLogsInOnResultAndSaveGameKeepsContent() throws Exception {
        MainActivity main = MainActivityTest.launch().get();
        GooglePay pay = ReflectionHelpers.getField(SysManager.getInstance(), "mGooglePay");
        SysManager.tryShowLeaderBord("board");
        ILoginedHandler handler = pay.loginedHandler;
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        // With no signed-in account, the leaderboard call starts sign-in for a result.
        assertEquals(39030, signIn.requestCode);
        // This call alone leaves the handler valid; only the result delivered to the activity
        // invalidates it.
        SysManager.getInstance().onActivityResult(1);
        assertFalse(handler.isInvalid());
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertTrue(handler.isInvalid());
        SysManager.saveGame("progress");
        assertEquals("progress", pay.saveContent);
    }
}
