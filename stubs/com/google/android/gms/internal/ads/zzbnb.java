// Stand-in for the ad SDK's JS engine: hands out a new session on each call.
package com.google.android.gms.internal.ads;

public class zzbnb {
    public zzboi zzj() {
        return new zzboi();
    }
}
