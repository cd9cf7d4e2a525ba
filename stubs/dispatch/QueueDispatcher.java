// Stand-in for a queue-draining dispatcher: holds queued work, its worker count and the dispatcher it hands back to.
package dispatch;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class QueueDispatcher {
    public static final AtomicIntegerFieldUpdater<QueueDispatcher> workerCount =
            AtomicIntegerFieldUpdater.newUpdater(QueueDispatcher.class, "workers");
    volatile int workers;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final Dispatcher dispatcher;

    public QueueDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable pollTask() {
        return queue.poll();
    }

    public interface Dispatcher {
        boolean isDispatchNeeded();

        void dispatch(QueueDispatcher context, Runnable block);
    }
}
