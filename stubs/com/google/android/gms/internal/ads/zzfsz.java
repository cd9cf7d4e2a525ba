// Stand-in for the overlay display service client: runs each call it is handed.
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public class zzfsz {
    public void zzs(Runnable call, TaskCompletionSource source) {
        Log.i("zzfsz", "sending " + call);
        call.run();
    }
}
