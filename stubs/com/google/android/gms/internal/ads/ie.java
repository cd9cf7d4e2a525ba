// Stand-in for the overlay display service: holds its client and sends calls through it.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ie {
    public static class Logger {
        public void zza(String format, Object... args) {
            Log.i("OverlayDisplayService", String.format(format, args));
        }
    }

    public static final Logger c = new Logger();

    public final zzfsz a;

    public ie(zzfsz client) {
        this.a = client;
    }

    public void a(zzfsi request, zzfsg callback, int kind) {
        if (a == null) {
            c.zza("error: %s", "Play Store not found.");
            return;
        }
        TaskCompletionSource source = new TaskCompletionSource();
        a.zzs(new fe(this, source, request, callback, source, kind), source);
    }
}
