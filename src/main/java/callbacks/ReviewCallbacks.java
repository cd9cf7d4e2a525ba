package callbacks;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import games.cg.ads.SysManager;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * The review completion callback: hands a successful ReviewInfo to SysManager.
 */
public class ReviewCallbacks implements CompleteListener {
    private final SysManager manager;
    private final ReviewManager client;

    public ReviewCallbacks(SysManager manager, int kind, ReviewManager client) {
        this.manager = manager;
        this.client = client;
    }

    @Override
    public void onComplete(PendingTask task) {
        // A failed or canceled request is dropped silently, so SysManager only hears of successes.
        if (task.isSuccessful()) {
            // This throws ClassCastException if a successful result is not a ReviewInfo.
            SysManager.onReviewInfo(manager, client, (ReviewInfo) task.getResult());
        }
    }
}
