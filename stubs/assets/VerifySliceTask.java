// Stand-in for an asset slice verification task: one of the six extraction task types.
package assets;

import java.io.File;

public final class VerifySliceTask extends ExtractionTask {
    public VerifySliceTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
