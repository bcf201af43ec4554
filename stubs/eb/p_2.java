// Stand-in for kotlin.jvm.functions.Function2 (Kotlin stdlib); a() is invoke().
package eb;

public interface p_2 extends ya.a_2 {
    Object a(Object p1, Object p2);
}
