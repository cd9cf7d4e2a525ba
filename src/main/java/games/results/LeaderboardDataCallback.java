package games.results;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

/**
 * Delivers player stats loads as LoadPlayerStatsResultImpl.
 */
public final class LeaderboardDataCallback extends BaseResultCallback {
    public LeaderboardDataCallback(
            BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzl(DataHolder dataHolder) {
        setResult(new LoadPlayerStatsResultImpl(dataHolder));
    }
}
