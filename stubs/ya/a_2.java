// Stand-in for kotlin.Function (Kotlin stdlib), the marker of every function type.
package ya;

public interface a_2<R> {
}
