// Stand-in for kotlin.jvm.functions.Function19 (Kotlin stdlib).
package eb;

public interface k_2 extends ya.a_2 {
}
