// Stand-in for Play Games' GameBuffer: hands out its holder's rows.
package com.google.android.gms.games;

import android.os.Bundle;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class GameBuffer extends DataBuffer {
    public GameBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Gives the raw row Bundle; the real buffer gives a Game.
     */
    public Bundle get(int position) {
        return holder.getRow(position);
    }
}
