// Stand-in for the ad SDK's logger: writes to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    public static void zzg(String message) {
        Log.w("Ads", message);
    }

    public static void zzh(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
