// Stand-in for an ad-SDK response listener: holds the receiver of responses.
package com.google.android.gms.internal.ads;

public class zzeax {
    public interface Receiver {
        void zzbt(zzfeh response);
    }

    public Receiver a;
}
