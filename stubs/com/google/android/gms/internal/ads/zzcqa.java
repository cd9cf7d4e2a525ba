// Stand-in for the ad SDK's click reporter: holds the parts that build and report click URLs.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzcqa {
    public interface UrlBuilder {
        List zzd(Object config, zzfeh response, boolean flag, String prefix, String value, Object urls);
    }

    public boolean e;
    public Object i;
    public zzfeh j;
    public UrlBuilder k;
    public zzffa l;
}
