// Stand-in for an ad-SDK presenter: holds its event and its close listeners.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.zzf;

public class zzdqt {
    public zzf c;
    public zzbst m;
}
