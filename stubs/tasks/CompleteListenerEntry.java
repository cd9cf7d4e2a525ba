// Stand-in for play-core's listener registration: a listener and the executor it is called on.
package tasks;

import java.util.concurrent.Executor;

public class CompleteListenerEntry {
    private final Executor executor;
    private final CompleteListener listener;

    public CompleteListenerEntry(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
