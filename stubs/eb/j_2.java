// Stand-in for kotlin.jvm.functions.Function18 (Kotlin stdlib).
package eb;

public interface j_2 extends ya.a_2 {
}
