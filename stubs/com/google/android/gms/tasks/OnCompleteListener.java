// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services Tasks).
package com.google.android.gms.tasks;


/** Told when a task completes, whether it succeeded or failed (onComplete). */
public interface OnCompleteListener<TResult> {

    void j(Task<TResult> task);
}
