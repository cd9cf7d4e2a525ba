package games.results;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.snapshot.Snapshots;

public final class CommitSnapshotResultImpl extends DataHolderResult implements Snapshots.CommitSnapshotResult {
    public final SnapshotMetadataEntity metadata;

    public CommitSnapshotResultImpl(DataHolder dataHolder) {
        super(dataHolder);
        // The first metadata row is copied out so the buffer can be released; metadata is null
        // when there are no rows.
        SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataHolder);

        try {
            if (buffer.getCount() > 0) {
                metadata = new SnapshotMetadataEntity((buffer).get(0));
            } else {
                metadata = null;
            }
        } finally {
            // Releasing the buffer also releases the holder passed to super; the result keeps only
            // the copied entity.
            buffer.release();
        }
    }

    @Override
    public final SnapshotMetadata getSnapshotMetadata() {
        return metadata;
    }
}
