// Stand-in for the ad network's AdRequest: a request with no targeting, which posts the outcome of a load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    private AdRequest() {
    }

    /** Posts the outcome of loading this request for the ad unit to the main looper: an empty id fails. */
    public void answer(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(adUnitId));
            } else {
                loaded.run();
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
