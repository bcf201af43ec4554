// Stand-in for kotlin.jvm.internal.ClassReference (Kotlin stdlib): the KClass of a Java class.
package fb;

public final class c_2 implements jb.a_2 {
    public c_2(Class<?> jClass) {
    }
}
