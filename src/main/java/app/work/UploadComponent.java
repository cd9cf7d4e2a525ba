package app.work;

import com.google.android.gms.measurement.internal.zzmp;

/**
 * A part of the upload service. Making one counts it on the service (s); zzal() sets it up with
 * zzc() and counts it initialized (r).
 */
public abstract class UploadComponent {
    protected final zzmp service;
    private boolean initialized;

    protected UploadComponent(zzmp service) {
        this.service = service;
        service.s++;
    }

    /** Sets the component up; by default there is nothing to set up. */
    public boolean zzc() {
        return false;
    }

    public final void zzal() {
        zzc();
        initialized = true;
        service.r++;
    }

    /** Throws unless zzal() has run. */
    public final void zzv() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
