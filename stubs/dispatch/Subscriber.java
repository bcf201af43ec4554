// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services tasks), as the Firebase Auth call dispatcher sees it.
package dispatch;

public interface Subscriber {
}
