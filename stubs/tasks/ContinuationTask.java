// Stand-in for the task library's continuation entry: kind 6 completes its result with the continuation's
// value, kind 7 with the outcome of the task that the continuation returns.
package tasks;

import com.google.android.gms.tasks.Continuation;
import java.util.concurrent.Executor;

public final class ContinuationTask extends ListenerTask {
    public final Continuation continuation;

    public ContinuationTask(Executor executor, int kind, Continuation continuation) {
        super(executor, kind, continuation, null, new ResultTask<>());
        this.continuation = continuation;
    }
}
