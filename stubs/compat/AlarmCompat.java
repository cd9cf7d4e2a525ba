// Stand-in for the alarm compat helper: sets exact alarms that also fire while the device is idle.
package compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

public class AlarmCompat {
    public static void scheduleRtc(AlarmManager manager, long triggerAtMillis, PendingIntent operation) {
        schedule(manager, AlarmManager.RTC_WAKEUP, triggerAtMillis, operation);
    }

    public static void scheduleElapsed(AlarmManager manager, long triggerAtMillis, PendingIntent operation) {
        schedule(manager, AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, operation);
    }

    private static void schedule(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) {
        // Without the exact-alarm grant (Android 12 and later) an exact alarm would throw: fall back to an inexact one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            manager.setAndAllowWhileIdle(type, triggerAtMillis, operation);
        } else {
            manager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
        }
    }
}
