// Stand-in for the asset pack bundle handler: a bundle task finds work only in a bundle that holds something.
package assets;

public final class BundleHandler {
    public Boolean execute(BundleTask task) {
        return !task.bundle.isEmpty();
    }
}
