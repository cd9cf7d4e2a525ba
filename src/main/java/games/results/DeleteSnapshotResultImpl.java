package games.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.snapshot.Snapshots;

public final class DeleteSnapshotResultImpl implements Snapshots.DeleteSnapshotResult {
    public final Status status;
    public final String snapshotId;

    public DeleteSnapshotResultImpl(int statusCode, String snapshotId) {
        // The raw code is converted once to a Status here.
        this.status = GamesStatusCodes.zza(statusCode);
        this.snapshotId = snapshotId;
    }

    @Override
    public final String getSnapshotId() {
        return snapshotId;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
