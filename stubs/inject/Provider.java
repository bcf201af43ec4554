// Stand-in for javax.inject.Provider (as shaded in Play Core).
package inject;

public interface Provider<T> {
    T get();
}
