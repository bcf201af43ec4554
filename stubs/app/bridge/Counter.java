// Stand-in for a Room query-callback lambda (probably AndroidX Room internals, as CallbackHolder; renamed app.bridge.Counter): FragmentTask kind 1 runs the callback.Action it carries.
package app.bridge;

import callback.Action;

public final class Counter {
    public Action action;
}
