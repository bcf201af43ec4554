// Stand-in for a Play services Tasks failure listener (renamed c6.Dispatcher).
package c6;

/** Told when a task fails. */
public interface Dispatcher {
    void onFailure(Exception e);
}
