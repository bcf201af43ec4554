// Stand-in for com.google.protobuf ByteString.ByteArrayCopier (renamed q5.Interceptor).
package q5;

/** Copies a range of a byte array. */
public interface Interceptor {
    byte[] copyFrom(byte[] bytes, int offset, int length);
}
