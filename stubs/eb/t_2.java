// Stand-in for kotlin.jvm.functions.Function6 (Kotlin stdlib).
package eb;

public interface t_2 extends ya.a_2 {
}
