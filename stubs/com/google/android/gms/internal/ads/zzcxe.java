// Stand-in for an ad-SDK loader: holds the listener told when it loads.
package com.google.android.gms.internal.ads;

public class zzcxe {
    public zzbst e;
}
