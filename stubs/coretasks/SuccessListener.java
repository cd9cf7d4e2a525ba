// Stand-in for the core task library's success listener: gets a successful task's result.
package coretasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
