// Stand-in for Play Games' Snapshots: the snapshot results.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.Result;

public interface Snapshots {
    interface CommitSnapshotResult extends Result {
        SnapshotMetadata getSnapshotMetadata();
    }

    interface DeleteSnapshotResult extends Result {
        String getSnapshotId();
    }
}
