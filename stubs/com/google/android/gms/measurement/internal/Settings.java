// Stand-in for the analytics service's settings: the flags that are on, and the source they are read from.
package com.google.android.gms.measurement.internal;

import java.util.HashSet;
import java.util.Set;

public final class Settings {
    public final Set<zzbi> on = new HashSet<>();
    public Object source;

    public boolean zza(zzbi flag) {
        return on.contains(flag);
    }
}
