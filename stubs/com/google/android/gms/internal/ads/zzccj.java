// Stand-in for an ad-SDK value receiver: handed the value it waited for.
package com.google.android.gms.internal.ads;

public interface zzccj {
    void zza(Object value);
}
