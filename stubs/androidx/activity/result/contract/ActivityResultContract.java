// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX activity); createIntent takes only the input here.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    /**
     * Takes no Context here, unlike the AndroidX ActivityResultContract, whose createIntent
     * receives the context before the input.
     */
    public abstract Intent createIntent(Object input);

    public Output getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);

    /** ActivityResultContract.SynchronousResult: a result known without starting an activity. */
    public static final class Output {
        public final Object value;

        public Output(Object value) {
            this.value = value;
        }
    }
}
