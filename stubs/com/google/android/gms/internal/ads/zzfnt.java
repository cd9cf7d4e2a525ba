// Stand-in for the ad SDK's latency reporter: writes each error and latency to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzfnt {
    public void zzd(int errorCode, long latency) {
        Log.i("zzfnt", errorCode + " after " + latency);
    }

    public void zze(int errorCode, long latency, String message) {
        Log.i("zzfnt", errorCode + " after " + latency + ": " + message);
    }
}
