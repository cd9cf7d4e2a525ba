// Stand-in for Play Games' PlayerBuffer: hands out its holder's rows.
package com.google.android.gms.games;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer extends DataBuffer {
    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives the raw row Bundle; the real buffer gives a Player.
     */
    public Bundle get(int position) {
        return holder.getRow(position);
    }
}
