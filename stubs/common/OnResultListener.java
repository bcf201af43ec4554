// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks).
package common;

public interface OnResultListener {
    void onSuccess(Object result);
}
