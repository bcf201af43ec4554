/*
 * Declares lookups by class: one instance, all instances as a set, and deferred, provider and
 * provider-of-set handles.
 */
package app.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> cls);

    <T> Set<T> getAllInstances(Class<T> cls);

    <T> Deferred<T> getDeferred(Class<T> cls);

    <T> Provider<Set<T>> getProviderSet(Class<T> cls);

    <T> Provider<T> getProvider(Class<T> cls);
}
