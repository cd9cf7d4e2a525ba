// Stand-in for the task library's Task implementation: holds the outcome and hands the completed task to its listener entries.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultTask<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<ListenerTask> entries = new ArrayList<>();

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(TResult result) {
        synchronized (lock) {
            checkNotComplete();
            this.result = result;
            complete = true;
        }
        fire();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            checkNotComplete();
            exception = e;
            complete = true;
        }
        fire();
    }

    public boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            canceled = true;
            complete = true;
        }
        fire();
        return true;
    }

    /** Hands this task to the entry once it is complete: at once if it already is. */
    public void add(ListenerTask entry) {
        synchronized (lock) {
            if (!complete) {
                entries.add(entry);
                return;
            }
        }
        entry.fire(this);
    }

    private void fire() {
        List<ListenerTask> due;
        synchronized (lock) {
            due = new ArrayList<>(entries);
            entries.clear();
        }
        for (ListenerTask entry : due) {
            entry.fire(this);
        }
    }

    @Override
    public void addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        add(new ListenerTask(executor, 10, new Object(), listener, null));
    }

    @Override
    public void addOnFailureListener(Executor executor, OnFailureListener listener) {
        add(new ListenerTask(executor, 9, new Object(), listener, null));
    }

    @Override
    public void addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        add(new ListenerTask(executor, ListenerTask.CANCELED, new Object(), listener, null));
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
