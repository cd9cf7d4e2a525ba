// Stand-in for play-core's review request: the store answers with review info for the app's page.
package requests;

import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import remote.ServiceConnector;
import review.ReviewServiceClient;
import tasks.TaskSource;

public class ReviewRequest implements Runnable {
    private final ReviewServiceClient client;
    private final TaskSource result;

    public ReviewRequest(ReviewServiceClient client, TaskSource source, TaskSource result, int kind) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + client.packageName))
                .setPackage(ServiceConnector.STORE_PACKAGE);
        result.task.setResult(new ReviewInfo(intent));
    }
}
