// Stand-in for com.google.android.gms.tasks.Continuation (Play services tasks); g() is then.
package c6;

public interface a_2 {
    Object g(i task);
}
