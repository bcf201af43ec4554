// Stand-in for dagger.Lazy (as shaded in Play Core).
package inject;

public interface Lazy<T> {
    T get();
}
