// Stand-in for com.google.android.gms.tasks.Continuation (Play services Tasks).
package com.google.android.gms.tasks;

/** Continues after a task completes, with a value made from that task. */
public interface Continuation {
    Object then(Task<?> task) throws Exception;
}
