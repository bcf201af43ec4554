// Stand-in for kotlin.jvm.functions.Function8 (Kotlin stdlib).
package eb;

public interface v_2 extends ya.a_2 {
}
