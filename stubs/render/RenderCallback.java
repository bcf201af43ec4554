// Stand-in for a key/value lookup, probably the Gservices lookup of the Play services measurement flags (Firebase Analytics internals, renamed render.RenderCallback).
package render;

/** Resolves a key to a value, with a default. */
public interface RenderCallback {
    String resolve(String key, String defaultValue);
}
