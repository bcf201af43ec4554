// Stand-in for FirebaseRemoteConfig's activate continuation (Firebase Remote Config internals).
package z9;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class a_2 implements Continuation {
    public final Task fetchedTask;

    public a_2(FirebaseRemoteConfig remoteConfig, Task fetchedTask, Task activeTask, int kind) {
        this.fetchedTask = fetchedTask;
    }

    /** Nothing fetched means nothing to activate; no fetch can succeed here, so that is always the case. */
    @Override
    public Object then(Task task) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        // The library instead compares with the active configs and activates them; this stub
        // throws.
        throw new IllegalStateException("fetched configs cannot exist without a Remote Config backend");
    }
}
