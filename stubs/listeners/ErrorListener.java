// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks).
package listeners;

public interface ErrorListener {
    void onFailure(Exception exception);
}
