// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Play services tasks); e() is then.
package com.google.android.gms.tasks;


public interface SuccessContinuation {
    Task e(Object result);
}
