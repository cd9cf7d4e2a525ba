// Stand-in for the analytics consent service: holds the consent and trigger state it is handed.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import app.work.PreferencesStore;
import app.work.ServiceComponent;
import com.google.android.gms.internal.measurement.TriggerCallback;

public final class zziq extends ServiceComponent {
    public boolean registeringTrigger;
    public zzih consent;
    public zzih compared;
    public long consentTime;
    private final zzkp client;

    public zziq(Context context) {
        super(context);
        client = new zzkp(context);
    }

    public PreferencesStore zzk() {
        return new PreferencesStore(zza());
    }

    public zzkp zzo() {
        return client;
    }

    public void zza(TriggerCallback trigger) {
        registeringTrigger = true;
        zzj().zzc().zza("registerTriggerAsync", trigger);
    }

    public void h(zzih consent) {
        this.consent = consent;
    }

    public static void i(zziq service, zzih consent, long time, boolean a, boolean b) {
        service.consentTime = time;
    }

    public static void j(zziq service, zzih consent, zzih previous) {
        service.compared = previous;
    }

    public void p() {
        zzj().zzc().zza("Next trigger uri");
    }
}
