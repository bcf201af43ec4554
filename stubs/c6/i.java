// Stand-in for com.google.android.gms.tasks.Task (Play services Tasks, renamed c6.i).
package c6;

import android.app.Activity;

import java.util.concurrent.Executor;

/** The result of an operation that may finish later, with listeners told when it does. */
public abstract class i<TResult> {

    /** isSuccessful. */
    public abstract boolean q();

    /** getResult; throws if the task has not completed or has failed. */
    public abstract TResult m();

    /** getResult, throwing the task's exception when it is of the given type. */
    public abstract <X extends Throwable> TResult n(Class<X> exceptionType) throws X;

    /** getException: the failure, or null. */
    public abstract Exception l();

    /** addOnCompleteListener, run on the main thread. */
    public abstract i<TResult> c(d_2<TResult> listener);

    /** addOnCompleteListener for an activity, run on the main thread. */
    public abstract i<TResult> b(Activity activity, d_2<TResult> listener);

    /** addOnFailureListener, run on the main thread. */
    public abstract i<TResult> e(Dispatcher listener);

    /** addOnSuccessListener, run on the executor. */
    public abstract i<TResult> g(Executor executor, f_2<? super TResult> listener);

    /** continueWithTask: the task the continuation returns once this one completes. */
    public abstract <TContinuationResult> i<TContinuationResult> k(Executor executor, a_2 continuation);
}
