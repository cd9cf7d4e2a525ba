// Stand-in for Play Games' Leaderboards: the score submission result.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface Leaderboards {
    interface SubmitScoreResult extends Result {
        ScoreSubmissionData getScoreData();
    }
}
