package games.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.achievement.Achievements;

public final class UpdateAchievementResultImpl implements Achievements.UpdateAchievementResult {
    public final Status status;
    public final String achievementId;

    /**
     * Converts the raw status code to a Status; achievementId is stored unchanged.
     */
    public UpdateAchievementResultImpl(int statusCode, String achievementId) {
        status = GamesStatusCodes.zza(statusCode);
        this.achievementId = achievementId;
    }

    @Override
    public final String getAchievementId() {
        return achievementId;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
