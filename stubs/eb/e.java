// Stand-in for kotlin.jvm.functions.Function13 (Kotlin stdlib).
package eb;

public interface e extends ya.a_2 {
}
