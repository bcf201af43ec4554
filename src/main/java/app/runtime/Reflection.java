/*
 * Holds one shared ReflectionFactory chosen once at class load. It uses the full kotlin-reflect
 * implementation when that can be loaded and instantiated, and the plain base factory otherwise.
 */
package app.runtime;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import java.util.Objects;

public final class Reflection {
    public static final ReflectionFactory reflectionFactory;
    public static final KClass[] noFunctions;

    /**
     * Always returns a new ClassReference; the factory is only null-checked, not used.
     */
    public static KClass getOrCreateKotlinClass(Class jClass) {
        Objects.requireNonNull(reflectionFactory);
        return new ClassReference(jClass);
    }

    static {
        ReflectionFactory factory;
        try {
            ReflectionFactory instance = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
                    .newInstance();
            factory = instance;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            factory = null;
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        reflectionFactory = factory;
        // Shared empty array.
        noFunctions = new KClass[0];
    }
}
