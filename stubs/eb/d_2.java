// Stand-in for kotlin.jvm.functions.Function12 (Kotlin stdlib).
package eb;

public interface d_2 extends ya.a_2 {
}
