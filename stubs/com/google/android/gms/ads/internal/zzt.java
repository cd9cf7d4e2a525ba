// Stand-in for the ad SDK's runtime: writes reported errors to the log and answers its switch.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzt {
    private static final zzt runtime = new zzt();

    public static zzt zzo() {
        return runtime;
    }

    public void zzw(Throwable th, String where) {
        Log.w("zzt", where, th);
    }

    public boolean zzz(boolean enabled) {
        return enabled;
    }
}
