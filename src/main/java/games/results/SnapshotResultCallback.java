package games.results;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

/**
 * Wraps snapshot-open callbacks in OpenSnapshotResultImpl for the holder.
 */
public final class SnapshotResultCallback extends BaseResultCallback {
    public SnapshotResultCallback(
            BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzq(DataHolder dataHolder, String conflictId,
                          Contents localContents,
                          Contents conflictingContents,
                          Contents resolutionContents) {
        // Conflict path: passes the conflict id and all three content sets.
        setResult(new OpenSnapshotResultImpl(dataHolder, conflictId, localContents,
                conflictingContents,
                resolutionContents));
    }

    @Override
    public final void zzs(DataHolder dataHolder, Contents contents) {
        // No conflict: conflict id, conflicting and resolution contents are null.
        setResult(new OpenSnapshotResultImpl(dataHolder, null, contents, null, null));
    }
}
