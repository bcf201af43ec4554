// Stand-in for kotlin.jvm.functions.Function3 (Kotlin stdlib).
package eb;

public interface q_2 extends ya.a_2 {
}
