// Stand-in for kotlin.jvm.functions.Function7 (Kotlin stdlib).
package eb;

public interface u_2 extends ya.a_2 {
}
