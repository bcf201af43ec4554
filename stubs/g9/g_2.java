// Stand-in for com.google.protobuf ByteString.ByteArrayCopier (renamed g9.g_2).
package g9;

/** Copies a range of a byte array. */
public interface g_2 {
    byte[] d(byte[] source, int offset, int length);
}
