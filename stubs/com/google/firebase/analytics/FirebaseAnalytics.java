// Stand-in for Firebase Analytics: writes each event, its parameters and the user id to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void a(Bundle params, String name) {
        StringBuilder text = new StringBuilder("event ").append(name).append(" {");
        for (String key : new TreeSet<>(params.keySet())) {
            text.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, text.append(" }").toString());
    }

    public static class Recorder {
        public void zzd(String userId) {
            Log.i(TAG, "user id " + userId);
        }
    }
}
