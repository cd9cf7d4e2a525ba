// Stand-in for Play Games' SnapshotEntity: a snapshot's metadata and contents.
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity {
    private final SnapshotMetadataEntity metadata;
    public final SnapshotContentsEntity contents;

    public SnapshotEntity(SnapshotMetadataEntity metadata, SnapshotContentsEntity contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }
}
