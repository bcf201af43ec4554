// Stand-in for com.google.android.gms.tasks.Task (Play services Tasks).
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/** The result of an operation that may finish later, with listeners told when it does. */
public abstract class Task<TResult> {

    /** isSuccessful. */
    public abstract boolean q();

    /** getResult; throws if the task has not completed or has failed. */
    public abstract TResult m();

    /** getResult, throwing the task's exception when it is of the given type. */
    public abstract <X extends Throwable> TResult n(Class<X> exceptionType) throws X;

    /** getException: the failure, or null. */
    public abstract Exception l();

    /** addOnCompleteListener, run on the main thread. */
    public abstract Task<TResult> c(OnCompleteListener<TResult> listener);

    /** addOnCompleteListener for an activity, run on the main thread. */
    public abstract Task<TResult> b(Activity activity, OnCompleteListener<TResult> listener);

    /** addOnFailureListener, run on the main thread. */
    public abstract Task<TResult> e(OnFailureListener listener);

    /** addOnSuccessListener, run on the executor. */
    public abstract Task<TResult> g(Executor executor, OnSuccessListener<? super TResult> listener);

    /** continueWithTask: the task the continuation returns once this one completes. */
    public abstract <TContinuationResult> Task<TContinuationResult> k(Executor executor, Continuation continuation);
}
