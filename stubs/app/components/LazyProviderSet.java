// Stand-in for firebase-components LazySet: providers queued until the set is resolved into instances.
package app.components;

import java.util.Set;

public final class LazyProviderSet {
    public Set instances;
    public Set providers;
}
