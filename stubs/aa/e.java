// Stand-in for ConfigCacheClient (Firebase Remote Config internals): the cached container task of a storage file.
package aa;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

public final class e {
    public c6.y_2 c;
    public final j_2 b;

    public e(j_2 storage) {
        this.b = storage;
    }

    /** The cached container; nothing is ever stored here, so it is a finished task with no container. */
    public synchronized Task b() {
        if (c == null) {
            c = (c6.y_2) Tasks.forResult(null);
        }
        return c;
    }
}
