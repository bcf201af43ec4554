// Stand-in for a marker interface, probably of AndroidX Room internals (renamed app.core.Component), that the query-callback holder app.bridge.ActionHolder implements.
package app.core;

public interface Component {
}
