// Stand-in for the analytics service entry: hands trigger registrations to the consent service.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {
    public final Host e;

    public AppMeasurementDynamiteService(zziq consent) {
        e = new Host(consent);
    }

    public static final class Host {
        private final zziq consent;

        Host(zziq consent) {
            this.consent = consent;
        }

        public zziq zzp() {
            return consent;
        }
    }
}
