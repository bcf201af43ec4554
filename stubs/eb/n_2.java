// Stand-in for kotlin.jvm.functions.Function21 (Kotlin stdlib).
package eb;

public interface n_2 extends ya.a_2 {
}
