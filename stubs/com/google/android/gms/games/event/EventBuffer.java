// Stand-in for Play Games' EventBuffer: an open buffer over a holder's rows.
package com.google.android.gms.games.event;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class EventBuffer extends DataBuffer {
    public EventBuffer(DataHolder holder) {
        super(holder);
    }
}
