// Stand-in for the analytics service's flags: each flag is one instance.
package com.google.android.gms.measurement.internal;

public final class zzbi {
    public static final zzbi zzbs = new zzbi();
}
