// Stand-in for the analytics consent settings: the source they came from and their text, stored as "source:text".
package com.google.android.gms.measurement.internal;

public final class zzay {
    /** The source of settings that were never stored: any proposal takes precedence over it. */
    static final int UNSET = 100;
    private final int source;
    private final String text;

    public zzay(int source, String text) {
        this.source = source;
        this.text = text;
    }

    public static zzay zza(String stored) {
        if (stored == null) {
            return new zzay(UNSET, "");
        }
        int colon = stored.indexOf(':');
        return new zzay(Integer.parseInt(stored.substring(0, colon)), stored.substring(colon + 1));
    }

    public int zza() {
        return source;
    }

    public String zzf() {
        return source + ":" + text;
    }
}
