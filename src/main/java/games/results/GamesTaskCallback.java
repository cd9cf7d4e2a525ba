package games.results;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.internal.zza;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.stats.PlayerStatsBuffer;
import com.google.android.gms.games.stats.PlayerStatsEntity;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes one TaskCompletionSource from whichever callback matches resultType; the Task's result
 * type depends on that code.
 */
public final class GamesTaskCallback extends zza {
  // Selects which callback this instance answers; every other callback goes to the superclass.
  public final int resultType;
  public final TaskCompletionSource taskSource;

  public GamesTaskCallback(TaskCompletionSource taskSource, int resultType) {
    this.resultType = resultType;
    this.taskSource = taskSource;
  }

  @Override
  public final void zzb(int statusCode, String dataOrDeviceInfo) {
    TaskCompletionSource taskSource;

    // Codes 0 and 1 treat 3003 as success; code 0 reports whether it was 3003.
    switch (this.resultType) {
      case 0:
        taskSource = this.taskSource;

        if (statusCode == 0 || statusCode == 3003) {
          taskSource.setResult(statusCode == 3003);
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
        }

        break;
      case 1:
        taskSource = this.taskSource;

        if (statusCode == 0 || statusCode == 3003) {
          taskSource.setResult(null);
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
        }

        break;
      default:
        super.zzb(statusCode, dataOrDeviceInfo);
        break;
    }
  }

  @Override
  public final void zzc(DataHolder dataHolder) {
    TaskCompletionSource<AnnotatedData<AchievementBuffer>> taskSource;

    switch (this.resultType) {
      case 2:
        int statusCode = dataHolder.getStatusCode();
        taskSource = this.taskSource;

        // Status 3 still yields data but marks it stale in AnnotatedData; any other non-zero
        // status fails the task.
        if (statusCode != 0 && statusCode != 3) {
          GamesStatusUtils.zza(taskSource, statusCode);
          // On failure no buffer takes the holder, so it is closed here; on success the returned
          // buffer owns it.
          dataHolder.close();
        } else {
          AchievementBuffer buffer = new AchievementBuffer(dataHolder);
          taskSource.setResult(new AnnotatedData(buffer, statusCode == 3));
        }

        break;
      default:
        super.zzc(dataHolder);
        break;
    }
  }

  @Override
  public final void zze(int statusCode, Bundle bundle) {
    TaskCompletionSource<CaptureState> taskSource;

    switch (this.resultType) {
      case 9:
        taskSource = this.taskSource;

        if (statusCode == 0) {
          // Only status 0 builds a CaptureState from the bundle.
          taskSource.setResult(CaptureState.zza(bundle));
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
        }

        break;
      default:
        super.zze(statusCode, bundle);
        break;
    }
  }

  @Override
  public final void zzf(DataHolder dataHolder) {
    TaskCompletionSource<AnnotatedData<EventBuffer>> taskSource;

    switch (this.resultType) {
      case 5:
        int statusCode = dataHolder.getStatusCode();
        boolean isStale = statusCode == 3;
        taskSource = this.taskSource;

        // Status 0 and stale status 3 both hand the open EventBuffer to the caller, who must
        // release it.
        if (statusCode != 0 && !isStale) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          EventBuffer buffer = new EventBuffer(dataHolder);
          taskSource.setResult(new AnnotatedData(buffer, isStale));
        }

        break;
      default:
        super.zzf(dataHolder);
        break;
    }
  }

  @Override
  public final void zzh(DataHolder dataHolder) {
    TaskCompletionSource<AnnotatedData<GameEntity>> taskSource;

    switch (this.resultType) {
      case 6:
        GameEntity gameEntity;
        int statusCode = dataHolder.getStatusCode();
        taskSource = this.taskSource;

        if (statusCode != 0 && statusCode != 3) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          GameBuffer buffer = new GameBuffer(dataHolder);

          // The first row is copied into a GameEntity so the buffer can be closed before the
          // result is set; an empty buffer gives null.
          try {
            if (buffer.getCount() > 0) {
              gameEntity = new GameEntity(buffer.get(0));
            } else {
              gameEntity = null;
            }
          } finally {
            buffer.close();
          }

          taskSource.setResult(new AnnotatedData(gameEntity, statusCode == 3));
        }

        break;
      default:
        super.zzh(dataHolder);
        break;
    }
  }

  @Override
  public final void zzj(DataHolder dataHolder) {
    TaskCompletionSource taskSource;

    switch (this.resultType) {
      case 7:
        int statusCode = dataHolder.getStatusCode();
        boolean isStale = statusCode == 3;
        taskSource = this.taskSource;

        if (statusCode != 0 && !isStale) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          LeaderboardBuffer buffer = new LeaderboardBuffer(dataHolder);
          Leaderboard frozen;

          try {
            if (buffer.getCount() > 0) {
              // freeze copies the row so it stays valid after the buffer is closed below.
              frozen = buffer.get(0).freeze();
            } else {
              frozen = null;
            }
          } finally {
            buffer.close();
          }

          taskSource.setResult(new AnnotatedData(frozen, isStale));
        }

        break;
      case 8:
        int statusCode2 = dataHolder.getStatusCode();
        boolean isStale2 = statusCode2 == 3;
        taskSource = this.taskSource;

        if (statusCode2 != 0 && !isStale2) {
          GamesStatusUtils.zza(taskSource, statusCode2);
          dataHolder.close();
        } else {
          // Unlike code 7, the whole buffer is returned open; the caller owns and must release it.
          taskSource.setResult(new AnnotatedData(new LeaderboardBuffer(dataHolder), isStale2));
        }

        break;
      default:
        super.zzj(dataHolder);
        break;
    }
  }

  @Override
  public final void zzl(DataHolder dataHolder) {
    TaskCompletionSource<AnnotatedData<PlayerStatsEntity>> taskSource;

    switch (this.resultType) {
      case 13:
        PlayerStatsEntity playerStatsEntity;
        int statusCode = dataHolder.getStatusCode();
        taskSource = this.taskSource;

        if (statusCode != 0 && statusCode != 3) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          PlayerStatsBuffer buffer = new PlayerStatsBuffer(dataHolder);

          try {
            if (buffer.getCount() > 0) {
              playerStatsEntity = new PlayerStatsEntity(buffer.get(0));
            } else {
              playerStatsEntity = null;
            }
          } finally {
            buffer.close();
          }

          taskSource.setResult(new AnnotatedData(playerStatsEntity, statusCode == 3));
        }

        break;
      default:
        super.zzl(dataHolder);
        break;
    }
  }

  @Override
  public final void zzm(DataHolder dataHolder) {
    TaskCompletionSource<AnnotatedData<PlayerEntity>> taskSource;

    switch (this.resultType) {
      case 14:
        PlayerEntity playerEntity;
        int statusCode = dataHolder.getStatusCode();
        taskSource = this.taskSource;

        if (statusCode != 0 && statusCode != 3) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          PlayerBuffer buffer = new PlayerBuffer(dataHolder);

          try {
            if (buffer.getCount() > 0) {
              playerEntity = new PlayerEntity(buffer.get(0));
            } else {
              playerEntity = null;
            }
          } finally {
            // release is used here where the sibling methods call close.
            buffer.release();
          }

          taskSource.setResult(new AnnotatedData(playerEntity, statusCode == 3));
        }

        break;
      default:
        super.zzm(dataHolder);
        break;
    }
  }

  @Override
  public final void zzn(DataHolder dataHolder) {
    switch (this.resultType) {
      case 15:
        int statusCode = dataHolder.getStatusCode();
        TaskCompletionSource<ScoreSubmissionData> taskSource = this.taskSource;

        // Status 5 counts as success here, unlike the stale code 3 used by the other handlers.
        if (statusCode == 0 || statusCode == 5) {
          try {
            taskSource.setResult(new ScoreSubmissionData(dataHolder));
          } finally {
            // ScoreSubmissionData is built from the holder before it is closed, so the result does
            // not depend on the holder.
            dataHolder.close();
          }
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        }

        break;
      default:
        super.zzn(dataHolder);
        break;
    }
  }

  @Override
  public final void zzp(DataHolder dataHolder) {
    TaskCompletionSource<SnapshotMetadataEntity> taskSource;

    switch (this.resultType) {
      case 3:
        SnapshotMetadataEntity frozen;
        int statusCode = dataHolder.getStatusCode();
        taskSource = this.taskSource;

        // Only status 0 succeeds; there is no stale case for this code.
        if (statusCode != 0) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataHolder);

          try {
            if (buffer.getCount() > 0) {
              frozen = new SnapshotMetadataEntity(buffer.get(0));
            } else {
              frozen = null;
            }
          } finally {
            buffer.close();
          }

          // Sets the entity itself, not AnnotatedData, and null when no rows came back.
          taskSource.setResult(frozen);
        }

        break;
      default:
        super.zzp(dataHolder);
        break;
    }
  }

  @Override
  public final void zzr(int statusCode, String value) {
    TaskCompletionSource<String> taskSource;

    switch (this.resultType) {
      case 4:
        taskSource = this.taskSource;

        if (statusCode == 0) {
          taskSource.setResult(value);
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
        }

        break;
      default:
        super.zzr(statusCode, value);
        break;
    }
  }

  @Override
  public final void zzt(DataHolder dataHolder) {
    TaskCompletionSource<AnnotatedData<SnapshotMetadataBuffer>> taskSource;

    switch (this.resultType) {
      case 10:
        int statusCode = dataHolder.getStatusCode();
        boolean isStale = statusCode == 3;
        taskSource = this.taskSource;

        if (statusCode != 0 && !isStale) {
          GamesStatusUtils.zza(taskSource, statusCode);
          dataHolder.close();
        } else {
          // The open buffer goes to the caller, who must release it.
          taskSource.setResult(new AnnotatedData(new SnapshotMetadataBuffer(dataHolder), isStale));
        }

        break;
      default:
        super.zzt(dataHolder);
        break;
    }
  }

  @Override
  public final void zzu(int statusCode, boolean value) {
    TaskCompletionSource<Boolean> taskSource;

    switch (this.resultType) {
      case 11:
        taskSource = this.taskSource;

        if (statusCode == 0) {
          taskSource.setResult(value);
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
        }

        break;
      default:
        super.zzu(statusCode, value);
        break;
    }
  }

  @Override
  public final void zzv(int statusCode, VideoCapabilities videoCapabilities) {
    TaskCompletionSource<VideoCapabilities> taskSource;

    switch (this.resultType) {
      case 12:
        taskSource = this.taskSource;

        if (statusCode == 0) {
          taskSource.setResult(videoCapabilities);
        } else {
          GamesStatusUtils.zza(taskSource, statusCode);
        }

        break;
      default:
        super.zzv(statusCode, videoCapabilities);
        break;
    }
  }
}
