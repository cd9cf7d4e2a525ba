// Stand-in for the analytics service connection callback: holds its client.
package com.google.android.gms.measurement.internal;

public final class zzlm {
    public final zzkp client;

    public zzlm(zzkp client) {
        this.client = client;
    }
}
