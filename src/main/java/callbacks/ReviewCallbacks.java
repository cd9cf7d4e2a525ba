package callbacks;

import com.google.android.play.core.review.ReviewInfo;

import games.cg.ads.SysManager;
import review.InAppReviewClient;
import tasks.CompleteListener;
import tasks.PendingTask;

/**
 * The review completion callback: hands a successful ReviewInfo to SysManager.
 */
public class ReviewCallbacks implements CompleteListener {
    private final SysManager manager;
    private final InAppReviewClient client;

    public ReviewCallbacks(SysManager manager, int kind, InAppReviewClient client) {
        this.manager = manager;
        this.client = client;
    }

    @Override
    public void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            SysManager.onReviewInfo(manager, client, (ReviewInfo) task.getResult());
        }
    }
}
