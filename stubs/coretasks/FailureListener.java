// Stand-in for the core task library's failure listener: gets a failed task's exception.
package coretasks;

public interface FailureListener {
    void onFailure(Exception e);
}
