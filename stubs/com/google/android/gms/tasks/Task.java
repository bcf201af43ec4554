// Stand-in for com.google.android.gms.tasks.Task (Play services Tasks).
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/** The result of an operation that may finish later, with listeners told when it does. */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    /** Throws if the task has not completed or has failed. */
    public abstract TResult getResult();

    /** Throws the task's exception when it is of the given type. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    /** The failure, or null. */
    public abstract Exception getException();

    /** Run on the main thread. */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** For an activity, run on the main thread. */
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    /** Run on the main thread. */
    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    /** Run on the executor. */
    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    /** The task the continuation returns once this one completes. */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation continuation);
}
