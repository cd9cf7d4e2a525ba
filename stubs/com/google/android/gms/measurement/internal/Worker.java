// Stand-in for the analytics service's worker: runs posted work on the main looper, and checks that a call is made there.
package com.google.android.gms.measurement.internal;

import android.os.Handler;
import android.os.Looper;

public final class Worker {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void zzt() {
        if (!handler.getLooper().isCurrentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void zzb(Runnable runnable) {
        handler.post(runnable);
    }
}
