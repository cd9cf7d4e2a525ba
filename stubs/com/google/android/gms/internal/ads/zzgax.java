// Stand-in for the ad SDK's future callback: success or failure.
package com.google.android.gms.internal.ads;

public interface zzgax {
    void zza(Throwable th);

    void zzb(Object result);
}
