// Stand-in for kotlin.jvm.functions.Function17 (Kotlin stdlib).
package eb;

public interface i extends ya.a_2 {
}
