// Stand-in for the ad network's LoadAdError: the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The error of a load that names no ad unit. */
    public LoadAdError(String adUnitId) {
        super(1, "No ad unit id: '" + adUnitId + "'", "com.google.android.gms.ads");
    }
}
