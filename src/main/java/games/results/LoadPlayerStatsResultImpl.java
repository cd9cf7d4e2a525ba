package games.results;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.stats.PlayerStatsBuffer;
import com.google.android.gms.games.stats.PlayerStatsEntity;

/**
 * Loaded player stats: the first row is copied (null when there is none) and the buffer released.
 */
public final class LoadPlayerStatsResultImpl extends DataHolderResult {
    public final PlayerStatsEntity playerStats;

    public LoadPlayerStatsResultImpl(DataHolder dataHolder) {
        super(dataHolder);
        PlayerStatsBuffer buffer = new PlayerStatsBuffer(dataHolder);
        try {
            // The row is copied into an entity so that it stays valid after the buffer is released
            // below.
            playerStats = buffer.getCount() > 0 ? new PlayerStatsEntity(buffer.get(0)) : null;
        } finally {
            // Releasing the buffer closes the shared holder, so it runs even when copying throws.
            buffer.release();
        }
    }
}
