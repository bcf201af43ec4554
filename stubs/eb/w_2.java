// Stand-in for kotlin.jvm.functions.Function9 (Kotlin stdlib).
package eb;

public interface w_2 extends ya.a_2 {
}
