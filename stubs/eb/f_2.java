// Stand-in for kotlin.jvm.functions.Function14 (Kotlin stdlib).
package eb;

public interface f_2 extends ya.a_2 {
}
