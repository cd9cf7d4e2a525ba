// Stand-in for the overlay display result builder: takes a code, builds the result.
package com.google.android.gms.internal.ads;

public class zzfse {
    private int code;

    public void zzb(int code) {
        this.code = code;
    }

    public zzfsf zzc() {
        return new zzfsf(code);
    }
}
