// Stand-in for Play Games' Leaderboard: one row, frozen into a copy.
package com.google.android.gms.games.leaderboard;

import android.os.Bundle;

public final class Leaderboard {
    public final Bundle data;

    public Leaderboard(Bundle data) {
        this.data = data;
    }

    public Leaderboard freeze() {
        return new Leaderboard(new Bundle(data));
    }
}
