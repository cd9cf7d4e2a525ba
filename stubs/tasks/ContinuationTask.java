// Stand-in for the task library's continuation entry: runs TaskRunnable kind 6 (value) or 7 (follow-on task) on completion.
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
