// Stand-in for com.google.firebase.inject.Provider.
package com.google.firebase.inject;

/** Provides an instance of T on request. */
public interface Provider<T> {

    T get();
}
