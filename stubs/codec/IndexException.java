// Stand-in for protobuf Utf8.UnpairedSurrogateException.
package codec;

public final class IndexException extends IllegalArgumentException {
    public IndexException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
