// Stand-in for the ad SDK's remote signal callback: success and two failure forms.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbrs {
    void zze(String signals) throws RemoteException;

    void zzf(String error) throws RemoteException;

    void zzg(String error) throws RemoteException;
}
