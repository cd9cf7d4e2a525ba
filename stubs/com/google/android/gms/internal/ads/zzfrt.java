// Stand-in for the overlay display service's calls: each takes a request and a result callback.
package com.google.android.gms.internal.ads;

public interface zzfrt {
    void zza(zzfsi request, zzfsg callback);

    void zzb(zzfrs request, zzfsg callback);

    void zzc(zzfsi request, zzfsg callback);

    void zzd(zzfsd request, zzfsg callback);
}
