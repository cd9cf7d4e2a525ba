// Stand-in for Play Games' status codes: turns a code into a Status.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public final class GamesStatusCodes {
    private GamesStatusCodes() {
    }

    public static Status zza(int statusCode) {
        return new Status(statusCode);
    }
}
