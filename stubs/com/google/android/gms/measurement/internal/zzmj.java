// Stand-in for an analytics upload component: it has nothing to set up.
package com.google.android.gms.measurement.internal;

import app.work.UploadComponent;

public final class zzmj extends UploadComponent {
    public zzmj(zzmp service) {
        super(service);
    }
}
