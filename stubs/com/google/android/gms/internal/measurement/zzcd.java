// Stand-in for the analytics URL opener: opens a connection to the URL.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class zzcd {
    public static zzcd zza() {
        return new zzcd();
    }

    public URLConnection zza(URL url, String tag) throws IOException {
        return url.openConnection();
    }
}
