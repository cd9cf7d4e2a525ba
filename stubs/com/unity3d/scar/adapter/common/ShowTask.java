// Stand-in for the Unity ad adapter's show task: holds the ad that shows on an Activity.
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public final class ShowTask {
    public final Ad ad;

    public ShowTask(Ad ad) {
        this.ad = ad;
    }

    public interface Ad {
        void show(Activity activity);
    }
}
