/*
 * Runtime cast checks that throw ClassCastException with a readable message. asFunction compares a
 * function's arity with the expected one. asMutableMap refuses objects that carry the read-only
 * Kotlin marker without the mutable one. Failures go through throwCastException, or are rethrown
 * directly, after SupportUtils.trimStackTrace is called with this class's name.
 */
package app.runtime;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import app.util.SupportUtils;

import java.util.Map;

public final class TypeIntrinsics {

    /**
     * The message names p's runtime class, or "null" for null. For example, a String checked
     * against Function1 gives "java.lang.String cannot be cast to kotlin.jvm.functions.Function1".
     * This method always throws and never returns.
     */
    public static void throwCastException(Object p, String expectedType) {
        String res = "null";
        if (p != null) {
            res = p.getClass().getName();
        }

        ClassCastException cce = new ClassCastException(res + " cannot be cast to " + expectedType);
        SupportUtils.trimStackTrace(cce, TypeIntrinsics.class.getName());
        throw cce;
    }

    /**
     * Returns function unchanged when it is null or its arity equals arity, otherwise throws
     * ClassCastException. getArity wins when present because it is checked first; the other types
     * map to fixed arities 0 to 22. An unlisted Function keeps -1 and never matches a non-negative
     * arity.
     */
    public static Object asFunction(Object function, int arity) {
        boolean matches;
        // A value that is not a Function passes only when null, so any other object fails for
        // every arity.
        if (function instanceof Function) {
            int k = -1;
            // LambdaArity is tested before the FunctionN types, so an object implementing both is
            // judged by its reported arity.
            if (function instanceof LambdaArity) {
                k = ((LambdaArity) function).getArity();
            } else if (function instanceof Function0) {
                k = 0;
            } else if (function instanceof Function1) {
                k = 1;
            } else if (function instanceof Function2) {
                k = 2;
            } else if (function instanceof Function3) {
                k = 3;
            } else if (function instanceof Function4) {
                k = 4;
            } else if (function instanceof Function5) {
                k = 5;
            } else if (function instanceof Function6) {
                k = 6;
            } else if (function instanceof Function7) {
                k = 7;
            } else if (function instanceof Function8) {
                k = 8;
            } else if (function instanceof Function9) {
                k = 9;
            } else if (function instanceof Function10) {
                k = 10;
            } else if (function instanceof Function11) {
                k = 11;
            } else if (function instanceof Function12) {
                k = 12;
            } else if (function instanceof Function13) {
                k = 13;
            } else if (function instanceof Function14) {
                k = 14;
            } else if (function instanceof Function15) {
                k = 15;
            } else if (function instanceof Function16) {
                k = 16;
            } else if (function instanceof Function17) {
                k = 17;
            } else if (function instanceof Function18) {
                k = 18;
            } else if (function instanceof Function19) {
                k = 19;
            } else if (function instanceof Function20) {
                k = 20;
            } else if (function instanceof Function21) {
                k = 21;
            } else if (function instanceof Function22) {
                k = 22;
            }
            // Example: a plain Function2 checked with arity 1 gives k 2, fails, and the message
            // names Function1.
            matches = k == arity;
        } else {
            // null passes through unchanged
            matches = function == null;
        }

        if (!matches) {
            // throwCastException always throws, so the return below runs only on a match.
            throwCastException(function, "kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    public static Map asMutableMap(Object p) {
        // Only KMappedMarker instances that are not also KMutableMap are rejected; ArrayIterator
        // is one such KMappedMarker. Null passes the cast and is returned; any other non-Map
        // throws ClassCastException.
        if (!(p instanceof KMappedMarker) || p instanceof KMutableMap) {
            try {
                return (Map) p;
            } catch (ClassCastException cce) {
                // A non-Map object that passed the marker test fails on the cast; its trace is
                // trimmed the same way before rethrowing.
                SupportUtils.trimStackTrace(cce, TypeIntrinsics.class.getName());
                throw cce;
            }
        }
        // Reached only for an object with the read-only marker; this call always throws.
        throwCastException(p, "kotlin.collections.MutableMap");
        // unreachable
        return null;
    }
}
