package app.work;

import com.google.android.gms.measurement.internal.zzmp;

/**
 * Coordinates uploads for its service.
 */
public final class UploadCoordinator {
    /**
     * This only holds the service. It is not an UploadComponent, so it is never counted.
     */
    public final zzmp service;

    public UploadCoordinator(zzmp service) {
        this.service = service;
    }
}
