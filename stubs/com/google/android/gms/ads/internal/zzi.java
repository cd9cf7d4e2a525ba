// Stand-in for an ad-SDK request: holds its latency reporter.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzfnt;

public class zzi {
    public zzfnt l;
}
