// Stand-in for kotlin.jvm.functions.Function5 (Kotlin stdlib).
package eb;

public interface s_2 extends ya.a_2 {
}
