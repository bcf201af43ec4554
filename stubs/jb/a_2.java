// Stand-in for kotlin.reflect.KClass (Kotlin stdlib).
package jb;

public interface a_2 {
}
