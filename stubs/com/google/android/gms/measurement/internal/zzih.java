// Stand-in for the analytics consent state: holds its text; a lower source number takes precedence.
package com.google.android.gms.measurement.internal;

public final class zzih {
    public final String text;

    public zzih(String text) {
        this.text = text;
    }

    public static boolean zza(int proposedSource, int storedSource) {
        return proposedSource <= storedSource;
    }
}
