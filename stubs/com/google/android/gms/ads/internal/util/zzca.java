// Stand-in for the ad SDK's URL ping: writes the URL it would fetch to the log.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.util.Log;

public class zzca {
    private final Context context;
    private final String version;
    private final String url;

    public zzca(Context context, String version, String url) {
        this.context = context;
        this.version = version;
        this.url = url;
    }

    public void zzb() {
        Log.i("zzca", context.getPackageName() + " " + version + " ping " + url);
    }
}
