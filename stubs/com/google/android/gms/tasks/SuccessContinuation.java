// Stand-in for Play services' SuccessContinuation: makes a follow-on task from a result.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
