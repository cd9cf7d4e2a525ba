// Stand-in for Play Games' exception helper: adds a suppressed exception.
package com.google.android.gms.games.internal;

public final class zzbu {
    private zzbu() {
    }

    public static void zza(Throwable e, Throwable suppressed) {
        e.addSuppressed(suppressed);
    }
}
