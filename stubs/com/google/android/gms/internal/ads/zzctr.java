// Stand-in for an ad-SDK response: hands out its value and can be applied.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzctr {
    private final Object value;

    public zzctr(Object value) {
        this.value = value;
    }

    public Object zzl() {
        return value;
    }

    public void zzj() {
        Log.i("zzctr", "applied " + value);
    }
}
