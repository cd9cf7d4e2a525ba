// Stand-in for the analytics upload service: holds its parts, its start-up counts and queued work, which runs once it has started.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import app.work.ConnectivityJob;
import app.work.SchedulerComponent;
import app.work.ServiceComponent;
import app.work.StoreComponent;
import app.work.UploadCoordinator;
import com.google.android.gms.common.util.Clock;
import java.util.List;

public final class zzmp extends ServiceComponent {
    public final Object context;
    public zzgm k;
    public StoreComponent store;
    public zzls timing;
    public SchedulerComponent scheduler;
    public ConnectivityJob connectivityJob;
    public zzmj jobComponent;
    public UploadCoordinator coordinator;
    public List<Runnable> queuedTasks;
    public int initializedComponents;
    public int createdComponents;
    public boolean started;

    public zzmp(Context context) {
        super(context);
        this.context = context;
    }

    public void G() {
        zzt();
    }

    public void I() {
        while (started && queuedTasks != null && !queuedTasks.isEmpty()) {
            queuedTasks.remove(0).run();
        }
    }

    public void u() {
        I();
    }

    public StoreComponent zzf() {
        return store;
    }

    public Clock zzb() {
        return System::currentTimeMillis;
    }
}
