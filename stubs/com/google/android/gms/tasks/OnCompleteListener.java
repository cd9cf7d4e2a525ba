// Stand-in for Play services' OnCompleteListener: gets a task once it completes.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
