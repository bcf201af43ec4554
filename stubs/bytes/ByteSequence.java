// Stand-in for com.google.protobuf.ByteString (renamed bytes.ByteSequence): a readable run of bytes.
package bytes;

/** A sequence of bytes read by index. */
public interface ByteSequence {
    int size();

    int byteAt(int index);
}
