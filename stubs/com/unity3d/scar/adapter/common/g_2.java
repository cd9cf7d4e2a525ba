// Stand-in for the Unity ad adapter's show task: holds the ad that shows on an Activity.
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public final class g_2 {
    public final Ad c;

    public g_2(Ad c) {
        this.c = c;
    }

    public interface Ad {
        void a(Activity activity);
    }
}
