// Stand-in for an ad-SDK loader: holds the running request and its settings.
package com.google.android.gms.internal.ads;

public class zzfdl {
    public zzdpy m;
    public Object h;
}
