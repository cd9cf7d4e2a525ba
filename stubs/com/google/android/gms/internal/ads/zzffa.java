// Stand-in for the ad SDK's URL reporter: handed the URLs to report and their source.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzffa {
    void zzc(List urls, int source);
}
