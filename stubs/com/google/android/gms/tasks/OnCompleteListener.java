// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services Tasks).
package com.google.android.gms.tasks;

/** Told when a task completes, whether it succeeded or failed. */
public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
