// Stand-in for an ad-SDK display listener: told the frame info to fill.
package com.google.android.gms.internal.ads;

public interface DisplayListener {
    void onFrameInfo(zzaab info);
}
