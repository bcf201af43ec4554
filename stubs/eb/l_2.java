// Stand-in for kotlin.jvm.functions.Function1 (Kotlin stdlib); f() is invoke().
package eb;

public interface l_2<P1, R> extends ya.a_2<R> {
    R f(P1 p1);
}
