// Stand-in for the task library's listener entries: on completion runs TaskRunnable of its kind (8-11, 18-20), or tells of a cancellation.
package tasks;

import app.work.TaskRunnable;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class ListenerTask implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public static final int CANCELED = -1;
    public final Object lockOrContinuation;
    public Object listener;
    public final ResultTask<Object> result;
    private final Executor executor;
    private final int kind;

    public ListenerTask(Executor executor, int kind, Object lockOrContinuation, Object listener, ResultTask<Object> result) {
        this.executor = executor;
        this.kind = kind;
        this.lockOrContinuation = lockOrContinuation;
        this.listener = listener;
        this.result = result;
    }

    void fire(Task<?> task) {
        if (kind == CANCELED) {
            if (task.isCanceled()) {
                executor.execute(((OnCanceledListener) listener)::onCanceled);
            }
            return;
        }
        // Failure kinds run only for a failed task, success kinds only for a successful one, the rest always.
        boolean failed = !task.isSuccessful() && !task.isCanceled();
        boolean due = kind == 9 || kind == 19 ? failed : kind != 10 && kind != 20 || task.isSuccessful();
        if (due) {
            executor.execute(new TaskRunnable(task, this, kind));
        }
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
