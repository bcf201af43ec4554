// Stand-in for a Play services task listener that CallbackAdapter also implements; it declares nothing CallbackAdapter overrides.
package listeners;

public interface ProgressListener {
}
