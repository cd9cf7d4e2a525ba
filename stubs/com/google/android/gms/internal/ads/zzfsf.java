// Stand-in for an overlay display result: holds its code.
package com.google.android.gms.internal.ads;

public class zzfsf {
    public final int a;

    zzfsf(int code) {
        this.a = code;
    }

    public static zzfse zzc() {
        return new zzfse();
    }
}
