// Stand-in for Play Games' SnapshotsClient: the value types of a snapshot open.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotsClient {
    private SnapshotsClient() {
    }

    /**
     * Fields only; the real class offers getData, getConflict and isConflict.
     */
    public static final class DataOrConflict<T> {
        public final T data;
        public final SnapshotConflict conflict;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }
    }

    public static final class SnapshotConflict {
        public final SnapshotEntity snapshot;
        public final String conflictId;
        public final SnapshotEntity conflictingSnapshot;
        public final SnapshotContentsEntity resolutionContents;

        public SnapshotConflict(SnapshotEntity snapshot, String conflictId,
                SnapshotEntity conflictingSnapshot, SnapshotContentsEntity resolutionContents) {
            this.snapshot = snapshot;
            this.conflictId = conflictId;
            this.conflictingSnapshot = conflictingSnapshot;
            this.resolutionContents = resolutionContents;
        }
    }

    public static final class SnapshotContentUnavailableApiException extends ApiException {
        public final SnapshotMetadata metadata;

        public SnapshotContentUnavailableApiException(Status status, SnapshotMetadata metadata) {
            super(status);
            this.metadata = metadata;
        }
    }
}
