// Stand-in for com.google.android.gms.tasks.Continuation (Play services Tasks, renamed c6.Codec).
package c6;

/** Continues after a task completes, with a value made from that task. */
public interface Codec {
    Object then(i<?> task) throws Exception;
}
