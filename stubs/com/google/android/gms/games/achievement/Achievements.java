// Stand-in for Play Games' Achievements: the achievement update result.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;

public interface Achievements {
    interface UpdateAchievementResult extends Result {
        String getAchievementId();
    }
}
