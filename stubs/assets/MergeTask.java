// Stand-in for an asset pack merge task: one of the six extraction task types.
package assets;

import java.io.File;

public final class MergeTask extends ExtractionTask {
    public MergeTask(int sessionId, String name, long size, File file) {
        super(sessionId, name, size, file);
    }
}
