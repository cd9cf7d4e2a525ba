// Stand-in for an ad-SDK request timing listener: told errors with their latency.
package com.google.android.gms.internal.ads;

public interface zzeob {
    void zza(int errorCode, long startTime);

    void zzb(int errorCode, long startTime, String message);
}
