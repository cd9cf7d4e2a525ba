package app.work;

import com.google.android.gms.measurement.internal.zzmp;

/**
 * The upload store component; it has nothing to set up.
 */
public final class StoreComponent extends UploadComponent {
    /**
     * The UploadComponent constructor counts this on the service as soon as it is created.
     */
    public StoreComponent(zzmp service) {
        super(service);
    }
}
