package games.results;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesStatusCodes;

/**
 * A result over a DataHolder: its status comes from the holder's status code, and releasing the
 * result closes the holder.
 */
public abstract class DataHolderResult implements Result {
    protected final DataHolder dataHolder;
    protected final Status status;

    protected DataHolderResult(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
        // The status is fixed here from the holder's code and does not change after release().
        this.status = GamesStatusCodes.zza(dataHolder.getStatusCode());
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void release() {
        // This closes the shared holder, so any buffer built on it stops working.
        dataHolder.close();
    }
}
