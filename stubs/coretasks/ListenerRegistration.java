// Stand-in for the core task library's listener registration: a listener entry (kinds 18-20) with its lock.
package coretasks;

import java.util.concurrent.Executor;

public final class ListenerRegistration extends tasks.ListenerTask {
    public final Object lock = lockOrContinuation;

    public ListenerRegistration(Executor executor, int kind, Object listener) {
        super(executor, kind, new Object(), listener, null);
    }
}
