package games.results;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

/**
 * Delivers event loads as LoadEventsResultImpl.
 */
public final class GameDataCallback extends BaseResultCallback {
    public GameDataCallback(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzf(DataHolder dataHolder) {
        setResult(new LoadEventsResultImpl(dataHolder));
    }
}
