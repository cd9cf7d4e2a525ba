// Stand-in for play-core's review service client: has a connector only when the device has the Play Store.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import remote.ServiceConnector;

public class ReviewServiceClient {
    public static final Logger logger = new Logger("ReviewService");

    public final String packageName;
    public final ServiceConnector connector;

    public ReviewServiceClient(Context context) {
        packageName = context.getPackageName();
        ServiceConnector store = null;
        try {
            context.getPackageManager().getPackageInfo(ServiceConnector.STORE_PACKAGE, 0);
            store = new ServiceConnector();
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store on the device: nothing to connect to.
        }
        connector = store;
    }
}
