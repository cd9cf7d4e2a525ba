// Stand-in for an asset pack patch task: one of the six extraction task types.
package assets;

import java.io.File;

public final class PatchTask extends ExtractionTask {
    public PatchTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
