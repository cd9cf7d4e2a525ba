// Stand-in for an ad-SDK event listener: told that its event happened.
package com.google.android.gms.internal.ads;

public interface zzbst {
    void zza();
}
