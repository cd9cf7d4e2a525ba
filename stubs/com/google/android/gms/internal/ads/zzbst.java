// Stand-in for a plain ad-SDK event listener.
package com.google.android.gms.internal.ads;

public interface zzbst {
    void zza();
}
