// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services Tasks, renamed c6.f_2).
package c6;

public interface f_2<TResult> {
    void onSuccess(TResult result);
}
