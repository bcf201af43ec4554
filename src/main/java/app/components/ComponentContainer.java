package app.components;

import java.util.Set;

/**
 * Lookups by class: one instance, all instances, a deferred handle, or providers.
 */
public interface ComponentContainer {
    <T> T get(Class<T> cls);

    <T> Set<T> getAllInstances(Class<T> cls);

    <T> h9.a_2<T> getDeferred(Class<T> cls);

    <T> h9.b_2<Set<T>> getProviderSet(Class<T> cls);

    <T> h9.b_2<T> getProvider(Class<T> cls);
}
