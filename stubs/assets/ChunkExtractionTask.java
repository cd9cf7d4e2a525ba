// Stand-in for an asset pack chunk extraction task.
package assets;

import java.io.File;

public final class ChunkExtractionTask extends ExtractionTask {
    public ChunkExtractionTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
