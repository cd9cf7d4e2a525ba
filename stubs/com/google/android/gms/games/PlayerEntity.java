// Stand-in for Play Games' PlayerEntity: a copy of one row.
package com.google.android.gms.games;

import android.os.Bundle;

public final class PlayerEntity {
    public final Bundle data;

    public PlayerEntity(Bundle row) {
        data = new Bundle(row);
    }
}
