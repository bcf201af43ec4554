package app.runtime;

import eb.l_2;
import eb.m_2;
import eb.n_2;
import eb.o_2;
import eb.p_2;
import eb.q_2;
import eb.r_2;
import eb.s_2;
import eb.t_2;
import eb.u_2;
import eb.v_2;
import eb.w_2;

import app.util.SupportUtils;

import java.util.Map;

public final class TypeIntrinsics {

    /**
     * Message uses the runtime class name, or "null" for a null value, e.g. "java.lang.String
     * cannot be cast to kotlin.jvm.functions.Function2".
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
     * map to fixed arities 0 to 22. An unlisted ya.a_2 keeps -1 and never matches a non-negative
     * arity.
     */
    public static Object asFunction(Object function, int arity) {
        boolean matches;
        if (function instanceof ya.a_2) {
            int k = -1;
            if (function instanceof LambdaArity) {
                k = ((LambdaArity) function).getArity();
            } else if (function instanceof eb.a_2) {
                k = 0;
            } else if (function instanceof l_2) {
                k = 1;
            } else if (function instanceof p_2) {
                k = 2;
            } else if (function instanceof q_2) {
                k = 3;
            } else if (function instanceof r_2) {
                k = 4;
            } else if (function instanceof s_2) {
                k = 5;
            } else if (function instanceof t_2) {
                k = 6;
            } else if (function instanceof u_2) {
                k = 7;
            } else if (function instanceof v_2) {
                k = 8;
            } else if (function instanceof w_2) {
                k = 9;
            } else if (function instanceof eb.b_2) {
                k = 10;
            } else if (function instanceof eb.c_2) {
                k = 11;
            } else if (function instanceof eb.d_2) {
                k = 12;
            } else if (function instanceof eb.e) {
                k = 13;
            } else if (function instanceof eb.f_2) {
                k = 14;
            } else if (function instanceof eb.g_2) {
                k = 15;
            } else if (function instanceof eb.h_2) {
                k = 16;
            } else if (function instanceof eb.i) {
                k = 17;
            } else if (function instanceof eb.j_2) {
                k = 18;
            } else if (function instanceof eb.k_2) {
                k = 19;
            } else if (function instanceof m_2) {
                k = 20;
            } else if (function instanceof n_2) {
                k = 21;
            } else if (function instanceof o_2) {
                k = 22;
            }
            matches = k == arity;
        } else {
            // null passes through unchanged
            matches = function == null;
        }

        if (!matches) {
            // For arity 2 the message names kotlin.jvm.functions.Function2.
            throwCastException(function, "kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    public static Map asMutableMap(Object p) {
        // Only gb.a_2 instances that are not also gb.c_2 are rejected; ArrayIterator is one such
        // gb.a_2. Null passes the cast and is returned; any other non-Map throws
        // ClassCastException.
        if (!(p instanceof gb.a_2) || p instanceof gb.c_2) {
            try {
                return (Map) p;
            } catch (ClassCastException cce) {
                SupportUtils.trimStackTrace(cce, TypeIntrinsics.class.getName());
                throw cce;
            }
        }
        throwCastException(p, "kotlin.collections.MutableMap");
        // unreachable
        return null;
    }
}
