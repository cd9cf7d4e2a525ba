package games.results;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;

/**
 * Loaded snapshot metadata, handed out as an open buffer; releasing the result closes it.
 */
public final class LoadSnapshotsResultImpl extends DataHolderResult {
    public final SnapshotMetadataBuffer snapshots;

    public LoadSnapshotsResultImpl(DataHolder dataHolder) {
        super(dataHolder);
        // The buffer shares the holder, so it is valid only until release() is called.
        snapshots = new SnapshotMetadataBuffer(dataHolder);
    }
}
