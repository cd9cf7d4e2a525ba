// Stand-in for play-core's task completion source: owns the task that a request completes.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();
}
