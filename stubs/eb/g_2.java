// Stand-in for kotlin.jvm.functions.Function15 (Kotlin stdlib).
package eb;

public interface g_2 extends ya.a_2 {
}
