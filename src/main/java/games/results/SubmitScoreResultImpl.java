package games.results;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

public final class SubmitScoreResultImpl extends DataHolderResult implements Leaderboards.SubmitScoreResult {
    public final ScoreSubmissionData scoreData;

    public SubmitScoreResultImpl(DataHolder dataHolder) {
        super(dataHolder);

        try {
            // Parsed before the holder is closed; the result keeps only scoreData.
            scoreData = new ScoreSubmissionData(dataHolder);
        } finally {
            dataHolder.close();
        }
    }

    @Override
    public final ScoreSubmissionData getScoreData() {
        return scoreData;
    }
}
