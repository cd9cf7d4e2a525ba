// Stand-in for the asset pack extraction manager: holds its bundle handler, extractor loop and listeners.
package assets;

import java.util.HashSet;
import java.util.Set;

public final class ExtractionManager {
    public final BundleHandler bundleHandler;
    public final ExtractorLooper looper;
    public final Set<Object> listeners = new HashSet<>();

    public ExtractionManager(BundleHandler bundleHandler, ExtractorLooper looper) {
        this.bundleHandler = bundleHandler;
        this.looper = looper;
    }
}
