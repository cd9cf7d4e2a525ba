// Stand-in for the asset pack extractor loop: holds its task source, task handlers, reporter provider and failed sessions.
package assets;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooper {
    public static final logging.Logger logger = new logging.Logger("ExtractorLooper");
    public final inject.Provider reporterProvider;
    public final Source taskSource;
    public final AtomicBoolean looping = new AtomicBoolean();
    public final Map<Integer, Exception> failed = new HashMap<>();
    public Step chunkExtractor;
    public Step patcher;
    public Step merger;
    public Step sliceVerifier;
    public Step packVerifier;
    public Step packCompleter;

    public ExtractorLooper(inject.Provider reporterProvider, Source taskSource) {
        this.reporterProvider = reporterProvider;
        this.taskSource = taskSource;
    }

    public void failSession(int sessionId, Exception e) {
        failed.put(sessionId, e);
    }

    public interface Source {
        ExtractionTask next() throws ExtractionException;
    }

    public interface Step {
        void handle(ExtractionTask task) throws Exception;
    }
}
