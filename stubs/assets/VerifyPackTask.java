// Stand-in for an asset pack verification task: one of the six extraction task types.
package assets;

import java.io.File;

public final class VerifyPackTask extends ExtractionTask {
    public VerifyPackTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
