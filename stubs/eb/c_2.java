// Stand-in for kotlin.jvm.functions.Function11 (Kotlin stdlib).
package eb;

public interface c_2 extends ya.a_2 {
}
