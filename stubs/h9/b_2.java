// Stand-in for com.google.firebase.inject.Provider (renamed h9.b_2).
package h9;

/** Provides an instance of T on request. */
public interface b_2<T> {

    T get();
}
