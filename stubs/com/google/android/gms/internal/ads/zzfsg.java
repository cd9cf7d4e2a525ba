// Stand-in for the overlay display result callback: handed the result.
package com.google.android.gms.internal.ads;

public interface zzfsg {
    void zza(zzfsf result);
}
