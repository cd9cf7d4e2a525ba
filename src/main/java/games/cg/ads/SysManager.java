/*
 * Keeps one shared SysManager, created lazily, whose mostly static methods give the game platform
 * services: Firebase event logging, billing calls passed to GooglePay, Play review, a background
 * SNTP time fetch, advertising id lookup, notification alarms and a launch image overlay. init
 * must run first, since it stores the Context that many methods use or cast to Activity, and
 * initGoolgeIab must run before billing calls. onPause schedules the stored notification hours and
 * onResume clears shown notifications.
 */
package games.cg.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.refreshinggames.solitaire.R;

import callbacks.ReviewCallbacks;

import compat.AlarmCompat;

import games.dogz.codec.Codec;

import remote.ServiceConnector;

import requests.ApiError;
import requests.ReviewRequest;

import review.Logger;
import review.ReviewServiceClient;

import startup.AppInitializer;

import tasks.CompleteListenerEntry;
import tasks.MainThreadExecutor;
import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskSource;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

public class SysManager {
    /**
     * getInstance creates this on first use, but startSubPay, startPay, queryPurchaseHistory,
     * queryLocalCurrency, getLocalCurrency, isLocalCurrencyReady, getPurchaseHistory and review
     * read it directly, so getInstance must have run before them.
     */
    @SuppressLint("StaticFieldLeak")
    private static SysManager mInstace;
    /**
     * Set by init; doGoogleReviewInApp, init, launchReviewFlow, clearWelcomeView and addWelcomView
     * cast it to Activity, so it must be one.
     */
    public Context mContext;
    /**
     * Empty until resolveAdvertisingId or a direct setAdId call stores an id; getAdId returns it
     * as is.
     */
    private String adid = "";
    private ImageView mWelcomeImage;
    private Vibrator mVibrator;

    /**
     * Created only by initGoolgeIab; billing wrappers dereference it without a check, while
     * onDestroy and onActivityResult test it for null first.
     */
    private GooglePay mGooglePay;

    private String notifyTitle = "";
    private String notifyContent1 = "";
    private String notifyContent2 = "";
    /**
     * -1 means no notification for that slot; the static createNotification sets these hours and
     * onPause schedules each one that is not -1.
     */
    private int notifyHour1 = -1;
    private int notifyHour2 = -1;

    FirebaseAnalytics mFirebaseAnalytics;
    String userId = "default";

    /**
     * Forwards to GooglePay, so initGoolgeIab must have run first.
     */
    public static void saveGame(String value) {
        getInstance().mGooglePay.saveGame(value);
    }

    @SuppressLint("MissingPermission")
    public static void shake(int ts) {
        if(getInstance().mVibrator.hasVibrator()) {
            getInstance().mVibrator.vibrate(ts);
        }
    }

    /**
     * The advertising id also becomes the user id, both in userId and in Firebase Analytics.
     */
    public void setAdId(String id) {
        adid = id;
        setUserId(adid);
    }

    public void setUserId(String id) {
        // Writes through getInstance rather than this, so the shared instance is updated even when
        // called on another object; init must have created mFirebaseAnalytics.
        getInstance().userId = id;
        getInstance().mFirebaseAnalytics.setUserId(id);
    }

    public static void logLogin(){
        Bundle b = new Bundle();
        getInstance().mFirebaseAnalytics.logEvent("login", b);
    }

    /**
     * Uses key as both event name and parameter name: logEvent("coins", 50) sends event coins with
     * coins=50, then builds the same pair in uLogEvent.
     */
    public static void logEvent(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        getInstance().mFirebaseAnalytics.logEvent(key, b);
        getInstance().uLogEvent(key, value);
    }

    public void uLogEvent(String key, int value){
        Map<String, Integer> maps = new HashMap();
        maps.put(key, value);

    }

    public void uLogEvent(String key, String value){
        Map<String, String> maps = new HashMap();
        maps.put(key, value);
    }

    /**
     * Sends level_up with level and level_win both set to value; for 7 the bundle holds level=7
     * and level_win=7.
     */
    public static void logLevelEvent(int value) {
        Bundle b = new Bundle();
        b.putInt("level", value);
        b.putInt("level_win", value);
        getInstance().mFirebaseAnalytics.logEvent("level_up", b);
        getInstance().uLogLevelEvent(value);
    }

    public void uLogLevelEvent(int value) {
        Map<String, String> maps = new HashMap();
        maps.put("level_win", String.valueOf(value));
        maps.put("level", String.valueOf(value));
    }

    public static void logLevelFailEvent(int value) {
        Bundle b = new Bundle();
        b.putInt("level", value);
        b.putInt("level_fail", value);
        getInstance().mFirebaseAnalytics.logEvent("level_fail", b);
        getInstance().uLogLevelFailEvent(value);
    }

    public void uLogLevelFailEvent(int value) {
        Map<String, Object> maps = new HashMap();
        maps.put("level_fail", value);
        maps.put("level", String.valueOf(value));
    }

    public static void logPurchase(float value) {    //purchase event
        Bundle b = new Bundle();
        b.putFloat("price", value);
        getInstance().mFirebaseAnalytics.logEvent("purchase", b);
        getInstance().uLogPurchase(value);
    }

    public void uLogPurchase(float value) {
        Map<String, Float> maps = new HashMap();
        maps.put(("price"), value);
    }

    public static void logUseProp(String propName) {    //prop use event
        Bundle b = new Bundle();
        b.putString("prop_name", propName);
        getInstance().mFirebaseAnalytics.logEvent("prop_use", b);
        getInstance().uLogUseProp(propName);
    }

    /**
     * Sends no Firebase event; it only calls uLogUseStyle.
     */
    public static void logUseStyle(String style) {
        getInstance().uLogUseStyle(style);
    }

    public static void logClickEvent(String target) {
        Bundle b = new Bundle();
        b.putString("target", target);
        getInstance().mFirebaseAnalytics.logEvent("click", b);
        getInstance().uLogEvent("click", target);
    }

    public static void logDailyChallenge(int result) {
        getInstance().uDailyChallenge(result);
    }

    public void uDailyChallenge(int result) {
        Map<String, String> maps = new HashMap();
        // Only 1 maps to fail; every other value, including 0 or negatives, maps to win.
        if (result == 1)
            maps.put("result", "fail");
        else maps.put("result", "win");
    }

    public void uLogUseProp(String propName) {
        Map<String, String> maps = new HashMap();
        maps.put(("prop_name"), propName);
    }

    public void uLogUseStyle(String style) {
        Map<String, String> maps = new HashMap();
        maps.put("style", style);
    }

    public void uLogLogin() {}

    /**
     * Posts an ActionRunnable with mode 3, which falls to its default case and calls
     * requestReviewFlow on the UI thread; mContext must be an Activity.
     */
    private void doGoogleReviewInApp() {
        ((Activity) this.mContext).runOnUiThread(new ActionRunnable(this, 3));
    }

    // Asks the Play Store service for review info; the callback then launches the review flow.
    void requestReviewFlow() {
        Context context = mContext;
        // The application context is used when there is one; otherwise mContext itself builds the
        // review client.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        ReviewManagerImpl reviewManager = new ReviewManagerImpl(new ReviewServiceClient(context));
        ReviewServiceClient client = reviewManager.client;
        Logger logger = ReviewServiceClient.logger;
        logger.debug("requestInAppReview (%s)", client.packageName);
        ServiceConnector connector = client.connector;
        PendingTask task;
        // Without a connector the Play Store service cannot be reached, so the task is created
        // already failed with ApiError(-1, 1) and the same listener wiring below still runs.
        if (connector == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ApiError error = new ApiError(-1, 1);
            task = new PendingTask();
            task.setException(error);
        } else {
            TaskSource source = new TaskSource();
            // The request is handed to the connector together with the TaskSource, whose task is
            // what the listeners attach to.
            connector.submit(new ReviewRequest(client, source, source, 3), source);
            task = source.task;
        }
        ReviewCallbacks callback = new ReviewCallbacks(this, 5, reviewManager);
        MainThreadExecutor executor = TaskExecutors.defaultExecutor;
        // The entry runs callback on the default main-thread executor and is added to the task's
        // list before notifyListeners, so that call includes it.
        CompleteListenerEntry entry = new CompleteListenerEntry(executor, callback);
        task.listeners.add(entry);
        task.notifyListeners();
        // The failure listener is empty, so a failed request ends the flow without any message to
        // the user.
        task.addFailureListener(executor, e -> { });
    }

    public static void onReviewInfo(SysManager manager, ReviewManager reviewManager, ReviewInfo reviewInfo) {
        manager.launchReviewFlow(reviewManager, reviewInfo);
    }

    /**
     * Launches the review flow from mContext as an Activity; both listeners are empty, so neither
     * success nor failure is reported back.
     */
    private void launchReviewFlow(ReviewManager reviewManager, ReviewInfo reviewInfo){
        Activity activity = (Activity) mContext;
        PendingTask task = ((ReviewManagerImpl) reviewManager).launchReviewFlow(activity, reviewInfo);
        MainThreadExecutor executor = TaskExecutors.defaultExecutor;
        task.addFailureListener(executor, e -> { });
        CompleteListenerEntry entry = new CompleteListenerEntry(executor, completed -> { });
        task.listeners.add(entry);
        task.notifyListeners();
    }


    /**
     * Billing wrappers like this one forward straight to GooglePay, so initGoolgeIab must have
     * run.
     */
    public static void startSubPay(String sub)
    {
        mInstace.mGooglePay.startSubPay(sub);
    }


    public static void startPay(String productId) {
        mInstace.mGooglePay.startPay(productId);
    }

    public static void tryShowLeaderBord(String id) {
        getInstance().mGooglePay.tryShowLeaderBord(id);
    }

    public static void queryPurchaseHistory() {
        mInstace.mGooglePay.queryPurchaseHistory();
    }

    /**
     * id is split on semicolons, so "coins_100;coins_500" queries two SKUs in one call.
     */
    public static void queryLocalCurrency(String id) {
        mInstace.mGooglePay.querySkuDetails(id.split(";"));
    }

    /**
     * Joins localCurrencyList with semicolons, e.g. [a, b] gives "a;b"; an empty list gives an
     * empty string.
     */
    public static String getLocalCurrency() {
        String result = "";
        for(String currency : mInstace.mGooglePay.localCurrencyList) {
            // An empty-string check, not an index, marks the first entry, so leading empty entries
            // add no separator: ["", "x"] gives "x".
            if(result.equals(""))
            {
                result = currency;
            }else
            {
                result = result + ";" + currency;
            }
        }
        return result;
    }
    public static int isLocalCurrencyReady () {
        return mInstace.mGooglePay.localCurrentcyReady ? 1:0;
    }

    public static String getPurchaseHistory() {
        String result = "";
        for(String purchase : mInstace.mGooglePay.getPurchaseHistory()) {
            if(Objects.equals(result, ""))
            {
                result = purchase;
            }else
            {
                result = result + ";" + purchase;
            }
        }
        return result;
    }

    public static void doLogin4Game() {
            getInstance().mGooglePay.doLogin();
    }

    public static void doLogin() {
        getInstance().mGooglePay.doLogin();
    }

    public static void querySubResult() {
        getInstance().mGooglePay.querySubResult();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Reads versionCode from this package's PackageInfo and falls back to 1 if the package lookup
     * fails.
     */
    public static int getBuildCode() {
        int buildCode = 1;
        try {
            buildCode = SysManager.getInstance().mContext.getPackageManager().getPackageInfo(SysManager.getInstance().mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return buildCode;
    }

    public static String getPackageVersion() {
        String version = "1.0.0";
        try {
            version = SysManager.getInstance().mContext.getPackageManager().getPackageInfo(SysManager.getInstance().mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getAdId() {
        return getInstance().adid;
    }

    /**
     * The server's time in seconds since 1970, as the SNTP answer gave it. Stays 0 until a valid
     * answer arrives; callers should treat 0 as "no server time yet".
     */
    public static int serverTime()
    {
        SysManager manager = getInstance();
        return manager.ntpTime;
    }

    /**
     * Appends a Play Store link for this package to text and opens a share chooser titled title;
     * needs mContext from init.
     */
    public static void shareText(String title, String text) {
        String message = text + " " +
                "https://play.google.com/store/apps/details?id=" + getInstance().mContext.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        getInstance().mContext.startActivity(Intent.createChooser(intent, title));
    }

    public static String decode(String value) {
        return Codec.decode(value);
    }

    /**
     * Returns null when the package lookup fails, which getApplicationName turns into a
     * NullPointerException.
     */
    public static ApplicationInfo getApplicationInfo() {
        try {
            Context context = getInstance().mContext;
            return context.getPackageManager().getApplicationInfo(getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getApplicationName() {

        PackageManager packageManager = SysManager.getInstance().mContext.getPackageManager();
        ApplicationInfo ai = SysManager.getApplicationInfo();
        // Throws NullPointerException here rather than later if getApplicationInfo returned null.
        Objects.requireNonNull(ai);
        return packageManager.getApplicationLabel(ai).toString();
    }

    /**
     * Stores the context, gets the vibrator and analytics instances, keeps the screen on through
     * the Activity window, then starts the SNTP fetch, so serverTime reads 0 until that thread
     * stores an answer.
     */
    @SuppressLint({"MissingPermission", "WrongConstant"})
    public void init(Context context) {
        mContext = context;
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        AppInitializer.initialize(context);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        fetchNtpTime();

    }

    private void fetchNtpTime()
    {
        final SntpClient ntpClient = new SntpClient();
        // The SNTP request does network I/O, so it runs off the main thread with a 3000 ms
        // timeout, and a valid answer's time is kept in ntpTime (ActionRunnable mode 1).
        new Thread(new ActionRunnable(ntpClient, 1)).start();
    }

    /**
     * Written by the SNTP thread when its request succeeds and read by serverTime; the client's
     * answer is cast to int.
     */
    public int ntpTime = 0;

    // The SNTP host; tests and local runs point it at this machine.
    public static String ntpTimeServer = "time.windows.com";

    /**
     * Runs the lookup on a new thread, as getAdvertisingIdInfo blocks and may not be called on the
     * main thread; the result arrives later through setAdId.
     */
    public void checkAdvertisingIdClient() {
        final Context mcontext = mContext;
        new Thread(() -> resolveAdvertisingId(mcontext)).start();
    }

    /**
     * With Play services the id comes from AdvertisingIdClient; without them a stable id is
     * derived from ANDROID_ID. Either way setAdId runs at the end, so the analytics user id
     * changes too.
     */
    static void resolveAdvertisingId(Context mcontext) {
        String adid = "";
        if( GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(mcontext) == ConnectionResult.SUCCESS)
        {
            try {
                AdvertisingIdClient.Info adi = AdvertisingIdClient.getAdvertisingIdInfo(mcontext);
                adid = adi.getId();
            }catch (Exception e) {
                // On failure setAdId("") runs here, and the final setAdId below sets the empty id
                // again.
                e.printStackTrace();
                SysManager.getInstance().setAdId("");
            }
        }else {
            byte[] raw = new byte[16];
            String androidId = Settings.Secure.getString(mcontext.getContentResolver(), Settings.Secure.ANDROID_ID);

            Random random = new Random();
            // A seeded Random gives the same bytes for the same seed, so the same ANDROID_ID maps
            // to the same id. A null ANDROID_ID would throw here.
            random.setSeed(androidId.hashCode());
            random.nextBytes(raw);
            // nameUUIDFromBytes hashes the 16 bytes with MD5 into a type 3 UUID, giving the usual
            // 36-character text form.
            adid = UUID.nameUUIDFromBytes(raw).toString();
        }

        getInstance().setAdId(adid);
    }


    /**
     * Opens the Play Store listing through doGoogleReview, not the in-app review flow; reads
     * mInstace directly.
     */
    public static void review() { mInstace.doGoogleReview();}


    public static void debug() {}

    /**
     * Stops any running vibration and releases billing; the null checks let it run even when init
     * or initGoolgeIab did not.
     */
    @SuppressLint("MissingPermission")
    public void onDestroy() {
        if(mVibrator != null)
            mVibrator.cancel();
        if (mGooglePay != null) mGooglePay.release();
    }

    /**
     * activity must be an Activity; the GooglePay created here is what every billing wrapper and
     * onDestroy use.
     */
    public void initGoolgeIab(Context activity, IJsBridgeHandler callback) {
        mGooglePay = new GooglePay();
        mGooglePay.init((Activity)activity, callback);
    }

    public void onActivityResult(int requestCode) {
        if (mGooglePay != null)
            mGooglePay.onActivityResult(requestCode);
    }

    /**
     * Schedules the two stored notifications; a slot whose hour is still -1 is skipped inside
     * createNotification.
     */
    public void onPause() {
        createNotification(notifyHour1, notifyContent1);
        createNotification(notifyHour2, notifyContent2);
    }

    /**
     * cancelAll removes notifications already shown; the alarms set by onPause stay scheduled.
     */
    public void onResume() {
        clearAllNotification();
    }

    @SuppressLint("WrongConstant")
    private void clearAllNotification() {
        Context activity = SysManager.getInstance().mContext;
        NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    /**
     * Only stores the settings; nothing is scheduled until onPause, and a later call replaces all
     * five values.
     */
    public static void createNotification(String title, int hour1, int hour2, String content1, String content2) {
        SysManager manager = SysManager.getInstance();
        manager.notifyHour1 = hour1;
        manager.notifyHour2 = hour2;
        manager.notifyTitle = title;
        manager.notifyContent1 = content1;
        manager.notifyContent2 = content2;
    }

    /**
     * Schedules one alarm at hour:30:00 that broadcasts to LocalReceiver with title and content
     * extras; at 21:00, hour 20 gives 20:30 tomorrow, while hour 22 gives 22:30 today.
     */
    @SuppressLint({"WrongConstant", "ScheduleExactAlarm"})
    private void createNotification(int hour, String content) {
        if(hour == -1){
            return ;
        }
        String title = notifyTitle;
        Context activity = SysManager.getInstance().mContext;
        try {
            AlarmManager alarmMgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

            Calendar calendar = Calendar.getInstance();
             // The time of day is set on today's date. If that time has already passed, the
             // alarm is set for the same time tomorrow.
             calendar.set(Calendar.HOUR_OF_DAY, hour);
             calendar.set(Calendar.MINUTE, 30);
             calendar.set(Calendar.SECOND, 0);
             if (calendar.before(Calendar.getInstance())) {
                 calendar.add(Calendar.DAY_OF_MONTH, 1);
             }



            // The tag, e.g. "20Notify", goes into data and action; PendingIntent matching ignores
            // extras, so different hours make separate alarms, while the same hour replaces its
            // alarm and FLAG_UPDATE_CURRENT refreshes the extras.
            String tag = hour + "Notify";

            Intent intent = new Intent(activity, LocalReceiver.class);

            intent.setData(Uri.parse("custom://" + tag));
            intent.setAction(activity.getPackageName() + "." + tag);
            intent.putExtra("content", content);
            intent.putExtra("title", title);
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(
                            activity,
                            0,
                             intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // From API 23 scheduling goes through AlarmCompat; earlier versions call setExact with
            // the wall-clock time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.scheduleRtc(alarmMgr, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmMgr.setExact(
                         AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            }

        } catch (Exception e) {
            // Any exception is only printed, so that notification is just not scheduled.
            e.printStackTrace();
        }
    }

    /**
     * Schedules a one-off notification on the elapsed-realtime clock, so wall-clock changes do not
     * shift it; every call uses the same action and data, so FLAG_CANCEL_CURRENT cancels the
     * earlier call's PendingIntent.
     */
    @SuppressLint({"WrongConstant", "ScheduleExactAlarm"})
    public static void createNotification(int delaySeconds, String title, String content) {
        Context activity = SysManager.getInstance().mContext;
        String action = getPackageName(activity) + ".Notify";
        AlarmManager alarmMgr = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        try {
            Intent intent = new Intent(activity, LocalReceiver.class);
            intent.setData(Uri.parse("custom://Notify"));
            intent.setAction(action);
            intent.putExtra("content", content);
            intent.putExtra("title", title);
            PendingIntent pendingIntent =
                    PendingIntent.getBroadcast(
                            activity,
                            0,
                            intent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            // The multiplication is done in long, so large delays do not overflow int; 3600
            // seconds gives now plus 3,600,000 ms.
            long triggerAtMillis = SystemClock.elapsedRealtime() + (delaySeconds * 1000L);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AlarmCompat.scheduleElapsed(alarmMgr, triggerAtMillis, pendingIntent);
            } else {
                alarmMgr.setExact(
                        AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance on first call; it has no context, vibrator or analytics until init
     * runs.
     */
    public static SysManager getInstance() {
        if (mInstace == null) {
            mInstace = new SysManager();
        }
        return mInstace;
    }
    /**
     * Reads the current image, then hides it on the UI thread after delay milliseconds; if no
     * welcome view was added the call does nothing.
     */
    public static void clearWelcomeView(int delay) {

        ImageView mWelcomeImage = getInstance().mWelcomeImage;
        ((Activity) getInstance().mContext).runOnUiThread(
                () -> hideWelcomeView(delay, mWelcomeImage)
        );


    }

    /**
     * Runs on the UI thread and hides the image once the delay has passed, without blocking the
     * UI meanwhile.
     */
    private static void hideWelcomeView(int sleep, ImageView mWelcomeImage) {
        if (mWelcomeImage != null) {
            mWelcomeImage.postDelayed(() -> mWelcomeImage.setVisibility(View.GONE), sleep);

        }
    }
    private ImageView createLaunchImage() {
        if (null == mWelcomeImage) {
            mWelcomeImage = new ImageView(mContext);
        }
        mWelcomeImage.setImageResource(R.drawable.logo);
        mWelcomeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mWelcomeImage;
    }

    private ImageView createLaunchImage(int res) {
        if (null == mWelcomeImage) {
            mWelcomeImage = new ImageView(mContext);
        }
        mWelcomeImage.setImageResource(res);
        mWelcomeImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mWelcomeImage;
    }

    /**
     * Adds the launch image to the Activity's content at a fixed 1024 by 1024 pixel size.
     */
    public void addWelcomView() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1024, 1024);
        ((Activity) mContext).addContentView(createLaunchImage(), params);
    }

    public void addWelcomView(int res) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1024, 1024);
        ((Activity) mContext).addContentView(createLaunchImage(res), params);
    }

    /**
     * Rounds by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75, so
     * 26 px.
     */
    public static int dip2px(int dp) {
        Context mContext = SysManager.getInstance().mContext;
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dip(int px) {
        Context mContext = SysManager.getInstance().mContext;
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Opens the Play Store page through a market URI; if no app can handle it, startActivity
     * throws and a short toast is shown instead.
     */
    @SuppressLint("WrongConstant")
    public void doGoogleReview() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(("market://details?id=" + mContext.getPackageName())));
            mContext.startActivity(intent);
        }catch (Exception e) {
            Toast.makeText(mContext, "Please install Google Play Market First!", Toast.LENGTH_SHORT).show();
        }
    }
}
