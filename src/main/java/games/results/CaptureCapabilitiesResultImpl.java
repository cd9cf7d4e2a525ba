package games.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;

/**
 * Plain holder pairing a Status with VideoCapabilities, which may be null.
 */
public final class CaptureCapabilitiesResultImpl implements Videos.CaptureCapabilitiesResult {
    public final Status status;
    public final VideoCapabilities capabilities;

    public CaptureCapabilitiesResultImpl(Status status, VideoCapabilities capabilities) {
        this.status = status;
        this.capabilities = capabilities;
    }

    @Override
    public final VideoCapabilities getCapabilities() {
        return capabilities;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
