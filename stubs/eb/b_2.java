// Stand-in for kotlin.jvm.functions.Function10 (Kotlin stdlib).
package eb;

public interface b_2 extends ya.a_2 {
}
