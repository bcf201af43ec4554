// Stand-in for androidx.work.ContentUriTriggers (WorkManager); a() is size.
package app.work;

import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Set<Object> triggers = new HashSet<>();

    public int a() {
        return triggers.size();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).triggers.equals(triggers);
    }

    @Override
    public int hashCode() {
        return triggers.hashCode();
    }
}
