// Stand-in for an asset pack pack verification task.
package assets;

import java.io.File;

public final class VerifyPackTask extends ExtractionTask {
    public VerifyPackTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
