// Stand-in for an overlay display show request: holds its app id.
package com.google.android.gms.internal.ads;

public class zzfsd {
    private final String appId;

    public zzfsd(String appId) {
        this.appId = appId;
    }

    public String zzg() {
        return appId;
    }
}
