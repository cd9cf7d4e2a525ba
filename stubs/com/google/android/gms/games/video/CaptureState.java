// Stand-in for Play Games' CaptureState: a copy of the capture state's values.
package com.google.android.gms.games.video;

import android.os.Bundle;

public final class CaptureState {
    public final Bundle values;

    private CaptureState(Bundle values) {
        this.values = values;
    }

    public static CaptureState zza(Bundle bundle) {
        return new CaptureState(new Bundle(bundle));
    }
}
