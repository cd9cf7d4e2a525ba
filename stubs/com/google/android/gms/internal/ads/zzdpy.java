// Stand-in for an ad-SDK request: its settings and a start that writes to the log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzdpy {
    public static class Settings {
        public Object zza;
    }

    private final Settings settings = new Settings();

    public Settings zzd() {
        return settings;
    }

    public void zzj() {
        Log.i("zzdpy", "started with " + settings.zza);
    }
}
