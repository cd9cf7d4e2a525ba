/*
 * An upload component built on the given service whose zzc override always returns false.
 */
package app.work;

import com.google.android.gms.measurement.internal.zzmp;

public final class ConnectivityJob extends UploadComponent {
    public ConnectivityJob(zzmp service) {
        super(service);
    }

    @Override
    public final boolean zzc() {
        return false;
    }
}
