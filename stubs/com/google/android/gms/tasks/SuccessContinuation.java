// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Play services Tasks).
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
