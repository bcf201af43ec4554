// Stand-in for protobuf Utf8.UnpairedSurrogateException.
package codec;

public final class IndexException extends IllegalArgumentException {
    public IndexException(int index, int length) {
        // The length is ignored in this stub, unlike protobuf, whose message also names it.
        super("Half a surrogate pair at " + index);
    }
}
