package app.work;

import com.google.android.gms.measurement.internal.zzmp;

/**
 * A part of the upload service. Making one counts it on the service (createdComponents); zzal()
 * sets it up with zzc() and counts it initialized (initializedComponents).
 */
public abstract class UploadComponent {
    protected final zzmp service;
    private boolean initialized;

    protected UploadComponent(zzmp service) {
        this.service = service;
        // This counts at construction, before zzal(). The two counts match only once every created
        // component has run zzal().
        service.createdComponents++;
    }

    /** Sets the component up; by default there is nothing to set up. */
    public boolean zzc() {
        return false;
    }

    /**
     * This marks the component initialized even when zzc() returns false. Calling it twice counts
     * the component twice.
     */
    public final void zzal() {
        zzc();
        initialized = true;
        service.initializedComponents++;
    }

    /** Throws unless zzal() has run. */
    public final void zzv() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
