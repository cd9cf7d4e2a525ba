// Stand-in for the overlay display service: holds its client and sends calls through it.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public class OverlayDisplayService {
    public static class Logger {
        public void zza(String format, Object... args) {
            Log.i("OverlayDisplayService", String.format(format, args));
        }
    }

    public static final Logger logger = new Logger();

    public final zzfsz client;

    public OverlayDisplayService(zzfsz client) {
        this.client = client;
    }

    public void send(zzfsi request, zzfsg callback, int kind) {
        if (client == null) {
            logger.zza("error: %s", "Play Store not found.");
            return;
        }
        TaskCompletionSource source = new TaskCompletionSource();
        client.zzs(new OverlayDisplayCall(this, source, request, callback, source, kind), source);
    }
}
