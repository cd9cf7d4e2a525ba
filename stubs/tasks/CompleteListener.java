// Stand-in for play-core's completion listener: told when a task finished.
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
