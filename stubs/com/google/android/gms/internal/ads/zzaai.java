// Stand-in for an ad-SDK display helper: holds the display it is handed.
package com.google.android.gms.internal.ads;

import android.util.Log;
import android.view.Display;

public class zzaai {
    public Display a;

    public static void zzb(zzaai target, Display display) {
        target.a = display;
        Log.i("zzaai", "display " + display.getDisplayId());
    }
}
