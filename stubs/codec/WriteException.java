// Stand-in for protobuf CodedOutputStream internals: only Reason (OutOfSpaceException) is named.
package codec;

import java.io.IOException;

public final class WriteException {
    public static class Reason extends IOException {
        public Reason(String message) {
            super(message);
        }
    }
}
