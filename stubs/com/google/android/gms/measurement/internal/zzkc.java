// Stand-in for the analytics network client: checks that a fetch runs off the worker thread and reads response bodies.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Looper;
import app.work.ServiceComponent;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class zzkc extends ServiceComponent {
    public zzkc(Context context) {
        super(context);
    }

    public void zzr() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    public static byte[] f(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
