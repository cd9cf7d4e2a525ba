package games.results;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

/**
 * An opened snapshot: row 0 with the local contents, and on a conflict row 1 with the conflicting
 * contents, the conflict id and the resolution contents. The rows are copied and the buffer released.
 */
public final class OpenSnapshotResultImpl extends DataHolderResult {
    public final SnapshotEntity snapshot;
    public final String conflictId;
    public final SnapshotEntity conflictingSnapshot;
    public final SnapshotContentsEntity resolutionContents;

    public OpenSnapshotResultImpl(DataHolder dataHolder, String conflictId, Contents contents,
            Contents conflictingContents, Contents resolutionContents) {
        super(dataHolder);
        this.conflictId = conflictId;
        // This is set before the buffer opens. Null input stays null and no entity is built.
        this.resolutionContents =
                resolutionContents == null ? null : new SnapshotContentsEntity(resolutionContents);
        SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataHolder);
        try {
            int count = buffer.getCount();
            // The entities copy the row, so the snapshot outlives the buffer released below.
            snapshot = count > 0 ? snapshot(buffer, 0, contents) : null;
            // A second row exists only on a conflict. Without one, conflictingSnapshot is null
            // even when conflictingContents is given.
            conflictingSnapshot = count > 1 ? snapshot(buffer, 1, conflictingContents) : null;
        } finally {
            // This runs even if building a row throws, so the holder is closed on that path too.
            buffer.release();
        }
    }

    private static SnapshotEntity snapshot(SnapshotMetadataBuffer buffer, int row, Contents contents) {
        return new SnapshotEntity(new SnapshotMetadataEntity(buffer.get(row)),
                new SnapshotContentsEntity(contents));
    }
}
