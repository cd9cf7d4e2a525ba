// Stand-in for the platform base implementation: below SDK 19 Throwable keeps no suppressed exceptions, so it drops them.
package platform;

public class BaseSuppressedAdder {
    public void addSuppressed(Throwable throwable, Throwable suppressed) {
    }
}
