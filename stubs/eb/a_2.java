// Stand-in for kotlin.jvm.functions.Function0 (Kotlin stdlib); b() is invoke().
package eb;

public interface a_2<R> extends ya.a_2<R> {
    R b();
}
