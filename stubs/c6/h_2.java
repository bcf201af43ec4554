// Stand-in for com.google.android.gms.tasks.SuccessContinuation (Play services tasks); e() is then.
package c6;

public interface h_2 {
    i e(Object result);
}
