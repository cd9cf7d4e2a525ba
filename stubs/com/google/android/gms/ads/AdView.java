// Stand-in for the ad network's AdView: a plain view that loads for its ad unit; a paused view holds its event until resumed, a destroyed one reports nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    private Runnable held;
    private boolean paused;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, () -> report(() -> listener.onAdLoaded()),
                error -> report(() -> listener.onAdFailedToLoad(error)));
    }

    private void report(Runnable event) {
        if (destroyed || listener == null) {
            return;
        }
        if (paused) {
            held = event;
        } else {
            event.run();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (held != null) {
            Runnable event = held;
            held = null;
            event.run();
        }
    }

    public void destroy() {
        destroyed = true;
        held = null;
    }
}
