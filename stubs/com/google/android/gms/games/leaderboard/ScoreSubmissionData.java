// Stand-in for Play Games' ScoreSubmissionData: a copy of a holder's rows.
package com.google.android.gms.games.leaderboard;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public final class ScoreSubmissionData {
    public final Bundle[] rows;

    public ScoreSubmissionData(DataHolder holder) {
        rows = new Bundle[holder.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new Bundle(holder.getRow(i));
        }
    }
}
