// Stand-in for the overlay display result callback.
package com.google.android.gms.internal.ads;

public interface zzfsg {
    void zza(zzfsf result);
}
