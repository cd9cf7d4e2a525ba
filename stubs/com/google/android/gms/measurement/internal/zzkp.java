// Stand-in for the analytics service client: holds the service connection it is handed and logs what it sends.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import app.work.ServiceComponent;

public final class zzkp extends ServiceComponent {
    public zzfk measurementService;

    public zzkp(Context context) {
        super(context);
    }

    public void g(boolean b) {
        zzj().zzp().zza("Consent settings sent", b);
    }

    public void k() {
        zzj().zzp().zza("Idle timer restarted");
    }

    public void zzad() {
        zzj().zzp().zza("Connecting to service");
    }
}
