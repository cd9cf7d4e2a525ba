// Stand-in for an asset pack chunk extraction task: one of the six extraction task types.
package assets;

import java.io.File;

public final class ChunkExtractionTask extends ExtractionTask {
    public ChunkExtractionTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
