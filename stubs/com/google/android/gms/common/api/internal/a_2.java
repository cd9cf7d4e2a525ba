// Stand-in for Play services' two-client connection state: holds the results and writes them to the log.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class a_2 {
    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    public final Lock q = new ReentrantLock();
    public Bundle m;
    public ConnectionResult n;
    public ConnectionResult o;
    public boolean p;
    public zabz f;
    public Callbacks i;

    public static void d(a_2 state) {
        Log.i("a_2", "results " + state.n + ", " + state.o);
    }
}
