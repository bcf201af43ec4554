// Stand-in for kotlin.jvm.internal.markers.KMutableMap (Kotlin stdlib).
package gb;

public interface c_2 extends a_2 {
}
