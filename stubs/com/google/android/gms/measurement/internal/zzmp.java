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
    public final Object a;
    public zzgm k;
    public StoreComponent c;
    public zzls i;
    public SchedulerComponent f;
    public ConnectivityJob h;
    public zzmj e;
    public UploadCoordinator d;
    public List<Runnable> p;
    /** Upload components initialized (r) and made (s). */
    public int r;
    public int s;
    /** Started. */
    public boolean m;

    public zzmp(Context context) {
        super(context);
        a = context;
    }

    public void G() {
        zzt();
    }

    public void I() {
        while (m && p != null && !p.isEmpty()) {
            p.remove(0).run();
        }
    }

    public void u() {
        I();
    }

    public StoreComponent zzf() {
        return c;
    }

    public Clock zzb() {
        return System::currentTimeMillis;
    }
}
