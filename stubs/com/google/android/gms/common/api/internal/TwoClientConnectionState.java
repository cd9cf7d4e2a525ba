// Stand-in for Play services' two-client connection state: holds the results and writes them to the log.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TwoClientConnectionState {
    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }

    public final Lock lock = new ReentrantLock();
    public Bundle connectionHint;
    public ConnectionResult firstResult;
    public ConnectionResult secondResult;
    public boolean suspending;
    public zabz ownerCallbacks;
    public Callbacks secondClient;

    public static void reportResults(TwoClientConnectionState state) {
        Log.i("TwoClientConnectionState", "results " + state.firstResult + ", " + state.secondResult);
    }
}
