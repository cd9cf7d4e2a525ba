// Stand-in for an overlay display service call: holds its request and writes it to the log when run.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public class OverlayDisplayCall implements Runnable {
    private final Object request;
    private final zzfsg callback;
    private final int kind;

    public OverlayDisplayCall(OverlayDisplayService service, TaskCompletionSource source, Object request, zzfsg callback, TaskCompletionSource result, int kind) {
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("OverlayDisplayCall", "call " + kind + " " + request + " for " + callback);
    }
}
