// Stand-in for an ad-SDK ad event listener: event, click and impression.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzbst;

public interface zzf extends zzbst {
    void zzb();

    void zzc();
}
