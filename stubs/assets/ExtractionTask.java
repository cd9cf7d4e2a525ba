// Stand-in for an asset pack extraction task: its session, and the slice or pack it works on.
package assets;

import java.io.File;

public abstract class ExtractionTask {
    public final int sessionId;
    public final String name;
    public final long size;
    public final File file;

    protected ExtractionTask(int sessionId, String name, long size, File file) {
        this.sessionId = sessionId;
        this.name = name;
        this.size = size;
        this.file = file;
    }
}
