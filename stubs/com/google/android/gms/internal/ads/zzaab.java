// Stand-in for an ad-SDK frame info: holds the target that the display is given to.
package com.google.android.gms.internal.ads;

public class zzaab {
    public final zzaai zza;

    public zzaab(zzaai zza) {
        this.zza = zza;
    }
}
