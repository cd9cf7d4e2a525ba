// Stand-in for Play Games' PlayerStatsEntity: a copy of one row.
package com.google.android.gms.games.stats;

import android.os.Bundle;

public final class PlayerStatsEntity {
    public final Bundle data;

    public PlayerStatsEntity(Bundle row) {
        data = new Bundle(row);
    }
}
