// Stand-in for an ad-SDK response: holds its click URLs.
package com.google.android.gms.internal.ads;

public class zzfeh {
    public Object zzc;
}
