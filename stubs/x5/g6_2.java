// Stand-in for the upload manager of Firebase Measurement internals (renamed x5.g6_2).
package x5;

import java.util.ArrayList;

public abstract class g6_2 {
    public ArrayList M;
    public ArrayList N;
    public long O;
    public long D;
    public boolean I;
    public Prefs x;
    public k_2 r;
    public s2_2 q;

    public abstract g6_2 b();

    public abstract void e();

    public abstract void d();

    /** the clock */
    public abstract Object j();

    public abstract void E();

    public abstract q3_2.Logger c();

    public abstract boolean G();

    public abstract void v();

    public abstract void C();

    /** checks that a component is there */
    public static void J(Object component) {
        if (component == null) {
            throw new IllegalStateException("No upload component");
        }
    }

    /** the upload times: last success (v), last attempt (w) and last throttling (u) */
    public static final class Prefs {
        public w2_2 u;
        public w2_2 v;
        public w2_2 w;
    }
}
