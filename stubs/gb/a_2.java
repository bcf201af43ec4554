// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (Kotlin stdlib).
package gb;

public interface a_2 {
}
