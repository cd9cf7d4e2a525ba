// Stand-in for the asset pack extraction reporter: holds the sessions reported failed.
package assets;

import java.util.ArrayList;
import java.util.List;

public final class ExtractionReporter {
    public final List<Integer> failed = new ArrayList<>();

    public void notifyFailure(int sessionId) {
        failed.add(sessionId);
    }
}
