// Stand-in for kotlin.jvm.functions.Function16 (Kotlin stdlib).
package eb;

public interface h_2 extends ya.a_2 {
}
