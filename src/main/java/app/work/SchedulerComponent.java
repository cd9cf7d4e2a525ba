package app.work;

import com.google.android.gms.measurement.internal.zzmp;

/**
 * The upload scheduler component; it has nothing to set up.
 */
public final class SchedulerComponent extends UploadComponent {
    /**
     * The UploadComponent constructor counts this on the service as soon as it is created.
     */
    public SchedulerComponent(zzmp service) {
        super(service);
    }
}
