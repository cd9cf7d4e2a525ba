package games.results;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.event.EventBuffer;

/**
 * Loaded events, handed out as an open buffer; releasing the result closes it.
 */
public final class LoadEventsResultImpl extends DataHolderResult {
    public final EventBuffer events;

    public LoadEventsResultImpl(DataHolder dataHolder) {
        super(dataHolder);
        // The buffer shares the holder, so it is usable only until release() closes it.
        events = new EventBuffer(dataHolder);
    }
}
