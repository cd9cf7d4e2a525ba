// Stand-in for play-core's task executors: the default one delivers on the main thread.
package tasks;

public class TaskExecutors {
    public static final MainThreadExecutor defaultExecutor = new MainThreadExecutor();
}
