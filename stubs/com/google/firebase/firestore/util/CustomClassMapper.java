// Stand-in for com.google.firebase.firestore.util.CustomClassMapper (Cloud Firestore): converts objects to document fields and back.
package com.google.firebase.firestore.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Firestore's mapping of plain Java objects: an object's properties are its public fields and
 * its public getX/isX getters; reading back needs a public no-argument constructor and sets public
 * fields and setX setters of the same names. Numbers are stored as Long or Double.
 */
public final class CustomClassMapper {

    private CustomClassMapper() {
    }

    /** The document fields of an object (a Map is taken as it is). */
    public static Map<String, Object> convertToPlainJavaTypes(Object object) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (object instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                // String.valueOf turns a non-string key into its text, where Firestore's mapper
                // rejects maps with non-string keys.
                fields.put(String.valueOf(entry.getKey()), plainValue(entry.getValue()));
            }
            return fields;
        }
        Class<?> type = object.getClass();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    fields.put(field.getName(), plainValue(field.get(object)));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        for (Method method : type.getMethods()) {
            String name = propertyOfGetter(method);
            if (name != null && !fields.containsKey(name)) {
                try {
                    fields.put(name, plainValue(method.invoke(object)));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("Cannot read the field " + name, e);
                }
            }
        }
        return fields;
    }

    /** An object of the class with its properties set from the document fields. */
    public static <T> T convertToCustomClass(Map<String, Object> fields, Class<T> type) {
        T object;
        try {
            object = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        }
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            String name = entry.getKey();
            try {
                Field field = type.getField(name);
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(object, customValue(entry.getValue(), field.getType()));
                    continue;
                }
            } catch (NoSuchFieldException e) {
                // Not a public field: look for a setter
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            // With no matching setter the field is silently dropped, where Firestore's mapper logs
            // a warning for a property with no setter or field.
            String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method method : type.getMethods()) {
                if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                    try {
                        method.invoke(object, customValue(entry.getValue(), method.getParameterTypes()[0]));
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException("Cannot set the field " + name, e);
                    }
                    break;
                }
            }
        }
        return object;
    }

    private static String propertyOfGetter(Method method) {
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = method.getName();
        String property;
        if (name.startsWith("get") && name.length() > 3) {
            property = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            property = name.substring(2);
        } else {
            return null;
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    private static Object plainValue(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        // Nested custom objects and lists are stored unchanged, where Firestore's mapper converts
        // nested objects into maps of their properties.
        return value;
    }

    private static Object customValue(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            // intValue() wraps a long that does not fit, so 3000000000 becomes -1294967296, where
            // Firestore's mapper throws for values outside the 32-bit range.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == byte.class || type == Byte.class) return number.byteValue();
        }
        return value;
    }
}
