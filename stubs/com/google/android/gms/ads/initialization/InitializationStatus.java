// Stand-in for the ad network's InitializationStatus: the status that initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
