// Stand-in for the analytics trigger callback: holds the consent service, the trigger and a failure it is handed.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzmh;

public final class TriggerCallback {
    public final zziq consentService;
    public final zzmh trigger;
    public Throwable failure;

    public TriggerCallback(zziq consentService, zzmh trigger) {
        this.consentService = consentService;
        this.trigger = trigger;
    }

    public void onFailure(Throwable t) {
        failure = t;
    }
}
