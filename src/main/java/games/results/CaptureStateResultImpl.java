package games.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;

/**
 * Plain holder pairing a Status with a CaptureState.
 */
public final class CaptureStateResultImpl implements Videos.CaptureStateResult {
    public final Status status;
    public final CaptureState captureState;

    public CaptureStateResultImpl(Status status, CaptureState captureState) {
        this.status = status;
        this.captureState = captureState;
    }

    @Override
    public final CaptureState getCaptureState() {
        return captureState;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
