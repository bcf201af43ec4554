// Stand-in for com.google.firebase.components.ComponentRegistrarProcessor (firebase-components); q is NOOP.
package t7;

public final class f_2 {
    public static final f_2 q = new f_2();
}
