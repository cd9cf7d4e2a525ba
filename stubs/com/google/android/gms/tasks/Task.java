// Stand-in for Play services' Task: the outcome of an asynchronous job.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Returns void here, unlike Play services, which returns the Task.
     */
    public abstract void addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract void addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract void addOnCanceledListener(Executor executor, OnCanceledListener listener);
}
