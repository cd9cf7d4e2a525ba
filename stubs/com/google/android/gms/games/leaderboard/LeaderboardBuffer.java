// Stand-in for Play Games' LeaderboardBuffer: hands out its holder's rows as leaderboards.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardBuffer extends DataBuffer {
    public LeaderboardBuffer(DataHolder holder) {
        super(holder);
    }

    public Leaderboard get(int position) {
        return new Leaderboard(holder.getRow(position));
    }
}
