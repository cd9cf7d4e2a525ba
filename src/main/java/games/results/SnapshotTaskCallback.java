package games.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.internal.zza;
import com.google.android.gms.games.internal.zzbu;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SnapshotTaskCallback extends zza {
  public final TaskCompletionSource taskSource;

  public SnapshotTaskCallback(TaskCompletionSource task) {
    this.taskSource = task;
  }

  @Override
  public final void zzq(DataHolder dataHolder, String conflictId, Contents localContents,
      Contents conflictingContents, Contents resolutionContents) {
    SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataHolder);

    SnapshotEntity snapshot = null;
    SnapshotEntity conflictingSnapshot = null;
    try {
      int count = buffer.getCount();
      // A conflict needs two metadata rows (local at 0, conflicting at 1), a conflict id and
      // resolution contents; otherwise the result is null.
      if (count >= 2 && conflictId != null && resolutionContents != null) {
        snapshot =
            new SnapshotEntity(new SnapshotMetadataEntity(buffer.get(0)), new SnapshotContentsEntity(
                localContents));

        conflictingSnapshot = new SnapshotEntity(
            new SnapshotMetadataEntity(buffer.get(1)),
            new SnapshotContentsEntity(conflictingContents));
      } else {
        // The task is completed inside the try, so the buffer is still closed on either path.
        this.taskSource.setResult(null);
      }
    } catch (Throwable e) {
      try {
        buffer.close();
      } catch (Throwable closeError) {
        // A failure while closing is added to the original exception, which is then rethrown.
        zzbu.zza(e, closeError);
      }
      throw e;
    }
    buffer.close();

    // No conflict: the result was already set to null.
    if (snapshot == null) {
      return;
    }

    SnapshotsClient.SnapshotConflict conflict =
        new SnapshotsClient.SnapshotConflict(snapshot, conflictId, conflictingSnapshot,
            new SnapshotContentsEntity(resolutionContents));
    // No data, only the conflict; the caller resolves it.
    this.taskSource.setResult(new SnapshotsClient.DataOrConflict<>(null, conflict));
  }

  @Override
  public final void zzs(DataHolder dataHolder, Contents contents) {
    int statusCode = dataHolder.getStatusCode();
    // The status is read before the buffer takes the holder, and the snapshot is built before the
    // buffer is closed.
    SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataHolder);
    SnapshotEntity snapshot;
    try {
      if (buffer.getCount() > 0) {
        snapshot = new SnapshotEntity(
            new SnapshotMetadataEntity(buffer.get(0)), new SnapshotContentsEntity(contents));
      } else {
        snapshot = null;
      }
    } catch (Throwable e) {
      try {
        buffer.close();
      } catch (Throwable closeError) {
        zzbu.zza(e, closeError);
      }
      throw e;
    }
    buffer.close();

    switch (statusCode) {
      case 0:
        this.taskSource.setResult(new SnapshotsClient.DataOrConflict<>(snapshot, null));
        break;
      case 4002: // snapshot contents unavailable
        // Only with metadata available does 4002 become SnapshotContentUnavailableApiException
        // carrying that metadata; otherwise it is handled as a generic failure.
        if (snapshot != null && snapshot.getMetadata() != null) {
          Status status = GamesStatusCodes.zza(4002);
          this.taskSource.setException(new SnapshotsClient.SnapshotContentUnavailableApiException(status,
              snapshot.getMetadata()));
          return;
        }
        // FALL THROUGH
      default:
        GamesStatusUtils.zza(this.taskSource, statusCode);
        break;
    }
  }
}
