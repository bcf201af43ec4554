// Stand-in for the Task implementation of Play services Tasks (renamed c6.y_2).
package c6;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A task completed once, with a result or an exception; listeners run on their executors. */
public final class y_2<TResult> extends Task<TResult> {

    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Completes the task with a result (setResult). */
    public void setResult(TResult value) {
        finish(value, null);
    }

    /** Completes the task with an exception (setException). */
    public void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(TResult value, Exception failure) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("This task has already finished");
            }
            complete = true;
            result = value;
            exception = failure;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(listener);
                return;
            }
        }
        listener.run();
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("This task has not finished yet");
            }
            if (exception != null) {
                // A failed task throws a plain RuntimeException in this stub, unlike Play services
                // Tasks, which throws RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        whenComplete(() -> TaskExecutors.MAIN_THREAD.execute(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // The activity is ignored in this stub, unlike Play services Tasks, which removes the
        // listener when the activity stops.
        return addOnCompleteListener(listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
        whenComplete(() -> TaskExecutors.MAIN_THREAD.execute(() -> {
            if (getException() != null) {
                listener.onFailure(getException());
            }
        }));
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> executor.execute(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        }));
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, final Continuation continuation) {
        final y_2<TContinuationResult> next = new y_2<>();
        whenComplete(() -> executor.execute(() -> {
            Task<TContinuationResult> continued;
            try {
                // A RuntimeExecutionException thrown by the continuation is stored as it is in
                // this stub, unlike Play services Tasks, which stores its cause.
                continued = (Task<TContinuationResult>) continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (continued == null) {
                next.setException(new NullPointerException("The continuation gave no task"));
                return;
            }
            continued.addOnCompleteListener(done -> {
                if (done.isSuccessful()) {
                    next.setResult(done.getResult());
                } else {
                    next.setException(done.getException());
                }
            });
        }));
        return next;
    }
}
