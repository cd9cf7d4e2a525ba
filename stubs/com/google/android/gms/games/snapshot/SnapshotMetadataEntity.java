// Stand-in for Play Games' SnapshotMetadataEntity: a copy of one metadata row.
package com.google.android.gms.games.snapshot;

import android.os.Bundle;

public final class SnapshotMetadataEntity implements SnapshotMetadata {
    public final Bundle data;

    public SnapshotMetadataEntity(Bundle row) {
        data = new Bundle(row);
    }
}
