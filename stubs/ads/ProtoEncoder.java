// Stand-in for protobuf-lite internals: only DecodeException (InvalidProtocolBufferException) is named.
package ads;

import java.io.IOException;

public final class ProtoEncoder {
    public static class DecodeException extends IOException {
        public DecodeException(String message) {
            super(message);
        }
    }
}
