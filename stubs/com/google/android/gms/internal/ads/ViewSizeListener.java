// Stand-in for an ad-SDK view-size listener: told four measures.
package com.google.android.gms.internal.ads;

public interface ViewSizeListener {
    void zza(int first, int second, int third, int fourth);
}
