// Stand-in for kotlin.jvm.functions.Function4 (Kotlin stdlib).
package eb;

public interface r_2 extends ya.a_2 {
}
