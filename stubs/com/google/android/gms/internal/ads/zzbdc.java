// Stand-in for the ad SDK's flag list: each flag holds its value.
package com.google.android.gms.internal.ads;

public class zzbdc {
    public static final zzbdc zzdo = new zzbdc();

    public Object a = Boolean.FALSE;
}
