// Stand-in for the analytics screen: its name, class and id.
package com.google.android.gms.measurement.internal;

public final class zzki {
    public final String zza;
    public final String zzb;
    public final long zzc;

    public zzki(String zza, String zzb, long zzc) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
    }
}
