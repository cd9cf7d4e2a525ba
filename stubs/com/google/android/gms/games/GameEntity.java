// Stand-in for Play Games' GameEntity: a copy of one row.
package com.google.android.gms.games;

import android.os.Bundle;

public final class GameEntity {
    public final Bundle data;

    public GameEntity(Bundle row) {
        data = new Bundle(row);
    }
}
