// Stand-in for the ad SDK's event hub: hands out the listeners it was given.
package com.google.android.gms.internal.ads;

public class zzdgy {
    public interface ClickListener {
        void onAdClicked();
    }

    private final ClickListener clicks;
    private final zzbst impressions;
    private final zzbst views;

    public zzdgy(ClickListener clicks, zzbst impressions, zzbst views) {
        this.clicks = clicks;
        this.impressions = impressions;
        this.views = views;
    }

    public ClickListener zzb() {
        return clicks;
    }

    public zzbst zzc() {
        return impressions;
    }

    public zzbst zzf() {
        return views;
    }
}
