// Stand-in for the analytics trigger: holds its uri.
package com.google.android.gms.measurement.internal;

public final class zzmh {
    public final String zza;

    public zzmh(String zza) {
        this.zza = zza;
    }
}
