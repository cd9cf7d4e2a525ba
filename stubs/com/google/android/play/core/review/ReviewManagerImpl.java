// Stand-in for play-core's review manager: holds the review service client and launches the review screen that the review info names.
package com.google.android.play.core.review;

import android.app.Activity;

import review.ReviewServiceClient;
import tasks.PendingTask;

public class ReviewManagerImpl implements ReviewManager {
    public final ReviewServiceClient client;

    public ReviewManagerImpl(ReviewServiceClient client) {
        this.client = client;
    }

    public PendingTask launchReviewFlow(Activity activity, ReviewInfo info) {
        PendingTask task = new PendingTask();
        try {
            activity.startActivity(info.intent);
            // Done at launch; play-core completes once the flow ends.
            task.setResult(null);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
