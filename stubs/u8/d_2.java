// Stand-in for com.google.firebase.encoders.DataEncoder (Firebase encoders).
package u8;

public interface d_2 {
}
