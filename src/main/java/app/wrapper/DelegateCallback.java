package app.wrapper;

import android.view.View;

/**
 * A callback told about a view.
 */
public interface DelegateCallback {
    /**
     * This is the single abstract method, so a lambda can implement the interface.
     */
    void zza(View view);
}
