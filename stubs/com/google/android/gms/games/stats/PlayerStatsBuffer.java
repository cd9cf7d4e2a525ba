// Stand-in for Play Games' PlayerStatsBuffer: hands out its holder's rows.
package com.google.android.gms.games.stats;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class PlayerStatsBuffer extends DataBuffer {
    public PlayerStatsBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives the raw row Bundle; the real buffer gives a PlayerStats.
     */
    public Bundle get(int position) {
        return holder.getRow(position);
    }
}
