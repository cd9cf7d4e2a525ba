package app.work;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics service's stored settings, consent settings among them.
 */
public final class PreferencesStore extends ServiceComponent {
    public PreferencesStore(Context context) {
        super(context);
    }

    public SharedPreferences getPreferences() {
        // Each call opens the same private file by name from the shared Context.
        return zza().getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }
}
