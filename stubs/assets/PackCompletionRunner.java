// Stand-in for the asset pack completion runner: holds the handler that completed packs go to.
package assets;

public final class PackCompletionRunner {
    public final SliceVerifyRunner.Handler handler;

    public PackCompletionRunner(SliceVerifyRunner.Handler handler) {
        this.handler = handler;
    }
}
