// Stand-in for firebase-components LazySet: providers queued until the set is resolved into instances.
package com.google.firebase.components;

import java.util.Set;

public final class LazySet {
    public Set instances;
    public Set providers;
}
