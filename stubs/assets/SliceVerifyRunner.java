// Stand-in for the asset pack slice verification runner: holds the handler that verified slices go to.
package assets;

import java.io.File;

public final class SliceVerifyRunner {
    public final Handler handler;

    public SliceVerifyRunner(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void handle(File file, long size, String name);
    }
}
