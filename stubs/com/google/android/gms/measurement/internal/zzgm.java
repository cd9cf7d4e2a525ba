// Stand-in for an analytics upload part that is only built: holds its service.
package com.google.android.gms.measurement.internal;

public final class zzgm {
    public final zzmp service;

    public zzgm(zzmp service) {
        this.service = service;
    }
}
