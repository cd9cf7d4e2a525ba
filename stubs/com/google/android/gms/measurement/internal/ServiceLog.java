// Stand-in for the analytics service's log: writes each message and its arguments to the log.
package com.google.android.gms.measurement.internal;

import android.util.Log;
import java.util.Arrays;

public final class ServiceLog {
    private final int priority;

    public ServiceLog(int priority) {
        this.priority = priority;
    }

    public ServiceLog zzc() {
        return new ServiceLog(Log.DEBUG);
    }

    public ServiceLog zzg() {
        return new ServiceLog(Log.ERROR);
    }

    public ServiceLog zzn() {
        return new ServiceLog(Log.WARN);
    }

    public ServiceLog zzp() {
        return new ServiceLog(Log.INFO);
    }

    public void zza(String message, Object... args) {
        Log.println(priority, "measurement", message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
    }
}
