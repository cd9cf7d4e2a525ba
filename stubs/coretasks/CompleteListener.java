// Stand-in for the core task library's complete listener: gets a task once it completes.
package coretasks;

public interface CompleteListener {
    void onComplete(CoreTask task);
}
