// Stand-in for an asset pack completion task: one of the six extraction task types.
package assets;

import java.io.File;

public final class PackCompletionTask extends ExtractionTask {
    public PackCompletionTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
