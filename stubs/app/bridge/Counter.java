// Stand-in for the library holder read by FragmentTask kind 1: it carries one action.
package app.bridge;

import callback.Action;

public final class Counter {
    public Action action;
}
