// Stand-in for an ad-SDK value receiver.
package com.google.android.gms.internal.ads;

public interface zzccj {
    void zza(Object value);
}
