// Stand-in for the analytics device service connection: takes the current screen.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface zzfk {
    void zza(long id, String name, String className, String packageName) throws RemoteException;
}
