// Stand-in for the analytics timing component: keeps the first start time in the stored settings.
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;
import app.work.PreferencesStore;
import app.work.UploadComponent;

public final class zzls extends UploadComponent {
    public final Stamp zzc;

    public zzls(zzmp service) {
        super(service);
        zzc = new Stamp(new PreferencesStore(service.zza()).getPreferences());
    }

    public static final class Stamp {
        private final SharedPreferences preferences;

        Stamp(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public long zza() {
            return preferences.getLong("first_open_time", 0);
        }

        public void zza(long time) {
            preferences.edit().putLong("first_open_time", time).apply();
        }
    }
}
