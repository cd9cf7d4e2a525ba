// Stand-in for the ad SDK's JS engine holder: holds the session it is handed.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzboa {
    public zzboi a;

    public void zzh(zzboi session) {
        a = session;
        Log.i("zzboa", "session " + session);
    }
}
