// Stand-in for the asset pack bundle task: holds the bundle it is handed.
package assets;

import android.os.Bundle;

public final class BundleTask {
    public final Bundle bundle;

    public BundleTask(BundleHandler handler, Bundle bundle, int mode) {
        this.bundle = bundle;
    }
}
