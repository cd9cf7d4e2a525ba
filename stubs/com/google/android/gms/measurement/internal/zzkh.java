// Stand-in for the analytics screen service: holds the screen change it is handed.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Bundle;
import app.work.ServiceComponent;

public final class zzkh extends ServiceComponent {
    public Object[] change;

    public zzkh(Context context) {
        super(context);
    }

    public void g(zzki previous, zzki current, long time, boolean flag, Bundle extras) {
        change = new Object[] {previous, current, time, flag};
    }
}
