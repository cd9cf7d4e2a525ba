package app.work;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.measurement.internal.ServiceLog;
import com.google.android.gms.measurement.internal.Settings;
import com.google.android.gms.measurement.internal.Worker;

/**
 * Base of the analytics service parts: their Context, log, worker and settings.
 */
public abstract class ServiceComponent {
    private final Context context;
    /**
     * Each component has its own worker and settings, so they are not shared between components.
     */
    private final Worker worker = new Worker();
    private final Settings settings = new Settings();

    protected ServiceComponent(Context context) {
        this.context = context;
    }

    public Context zza() {
        return context;
    }

    /**
     * A new INFO-level log is made on every call, so callers should not keep it expecting shared
     * state.
     */
    public ServiceLog zzj() {
        return new ServiceLog(Log.INFO);
    }

    public Worker zzl() {
        return worker;
    }

    /** Throws unless called on the worker thread. */
    public void zzt() {
        worker.zzt();
    }

    public Settings zze() {
        return settings;
    }
}
