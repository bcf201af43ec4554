// Stand-in for a library key/value resolver (renamed render.RenderCallback).
package render;

/** Resolves a key to a value, with a default. */
public interface RenderCallback {
    String resolve(String key, String defaultValue);
}
