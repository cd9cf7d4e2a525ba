// Stand-in for Play Games' AchievementBuffer: an open buffer over a holder's rows.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class AchievementBuffer extends DataBuffer {
    public AchievementBuffer(DataHolder holder) {
        super(holder);
    }
}
