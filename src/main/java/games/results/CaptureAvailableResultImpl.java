package games.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

/**
 * Plain holder pairing a Status with a capture availability flag.
 */
public final class CaptureAvailableResultImpl implements Videos.CaptureAvailableResult {
    public final Status status;
    public final boolean available;

    public CaptureAvailableResultImpl(Status status, boolean available) {
        this.status = status;
        this.available = available;
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }
}
