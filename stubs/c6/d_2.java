// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services Tasks, renamed c6.d_2).
package c6;

/** Told when a task completes, whether it succeeded or failed (onComplete). */
public interface d_2<TResult> {

    void j(i<TResult> task);
}
