package games.results;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

/**
 * Delivers snapshot list loads as LoadSnapshotsResultImpl.
 */
public final class BufferResultCallback extends BaseResultCallback {
    public BufferResultCallback(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzt(DataHolder dataHolder) {
        setResult(new LoadSnapshotsResultImpl(dataHolder));
    }
}
