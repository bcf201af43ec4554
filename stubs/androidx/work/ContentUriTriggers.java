// Stand-in for androidx.work.ContentUriTriggers (WorkManager); a() is size.
package androidx.work;

import java.util.HashSet;
import java.util.Set;

public final class ContentUriTriggers {
    /**
     * Holds any object, unlike WorkManager's triggers of a Uri and a flag.
     */
    public final Set<Object> triggers = new HashSet<>();

    public int a() {
        return triggers.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentUriTriggers && ((ContentUriTriggers) other).triggers.equals(triggers);
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }
}
