// Stand-in for play-core's task: a result or an exception, delivered to its listeners once it is complete.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class PendingTask extends ResultTask<Object> {
    public final List<CompleteListenerEntry> listeners = new ArrayList<>();

    @Override
    public void setResult(Object result) {
        super.setResult(result);
        notifyListeners();
    }

    @Override
    public void setException(Exception e) {
        super.setException(e);
        notifyListeners();
    }

    // Hands the task to each waiting listener once, when it is complete.
    public void notifyListeners() {
        List<CompleteListenerEntry> due;
        synchronized (listeners) {
            if (!isComplete()) {
                return;
            }
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListenerEntry entry : due) {
            entry.deliver(this);
        }
    }

    public void addFailureListener(Executor executor, Consumer<Exception> listener) {
        synchronized (listeners) {
            listeners.add(new CompleteListenerEntry(executor, task -> {
                if (task.getException() != null) {
                    listener.accept(task.getException());
                }
            }));
        }
        notifyListeners();
    }
}
