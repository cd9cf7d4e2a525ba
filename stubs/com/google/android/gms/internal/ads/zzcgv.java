// Stand-in for the ad SDK's web view host: its Context and the version it reports.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzcgv {
    public static class Version {
        public final String zza;

        Version(String zza) {
            this.zza = zza;
        }
    }

    private final Context context;
    private final Version version;

    public zzcgv(Context context, String version) {
        this.context = context;
        this.version = new Version(version);
    }

    public Context getContext() {
        return context;
    }

    public Version zzn() {
        return version;
    }
}
