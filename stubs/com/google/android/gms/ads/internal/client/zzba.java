// Stand-in for the ad SDK's flag reader: gives the value that a flag holds.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbdc;

public class zzba {
    private static final zzba reader = new zzba();

    public static zzba zzc() {
        return reader;
    }

    public Object zza(zzbdc flag) {
        return flag.a;
    }
}
