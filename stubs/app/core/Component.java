// Stand-in for the marker interface that the library holder app.bridge.ActionHolder implements.
package app.core;

public interface Component {
}
