// Stand-in for play-core's service connector to the Play Store: runs each request, failing its task if it throws.
package remote;

import requests.ReviewRequest;
import tasks.TaskSource;

public class ServiceConnector {
    public static final String STORE_PACKAGE = "com.android.vending";

    public void submit(ReviewRequest request, TaskSource source) {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.task.setException(e);
        }
    }
}
