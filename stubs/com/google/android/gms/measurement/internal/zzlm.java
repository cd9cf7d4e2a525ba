// Stand-in for the analytics service connection callback: holds its client.
package com.google.android.gms.measurement.internal;

public final class zzlm {
    public final zzkp g;

    public zzlm(zzkp g) {
        this.g = g;
    }
}
