// Stand-in for kotlin.jvm.functions.Function20 (Kotlin stdlib).
package eb;

public interface m_2 extends ya.a_2 {
}
