// Stand-in for play-core's review manager: launches the review screen that the review info names.
package com.google.android.play.core.review;

import android.app.Activity;

import review.InAppReviewClient;
import review.ReviewServiceClient;
import tasks.PendingTask;

public class b_2 implements InAppReviewClient {
    public final ReviewServiceClient a;

    public b_2(ReviewServiceClient client) {
        this.a = client;
    }

    public PendingTask a(Activity activity, ReviewInfo info) {
        PendingTask task = new PendingTask();
        try {
            activity.startActivity(info.intent);
            task.setResult(null);
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
