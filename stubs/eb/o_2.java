// Stand-in for kotlin.jvm.functions.Function22 (Kotlin stdlib).
package eb;

public interface o_2 extends ya.a_2 {
}
