// Stand-in for the core task library's Task: the same working task as tasks.ResultTask.
package coretasks;

public class CoreTask<TResult> extends tasks.ResultTask<TResult> {
}
