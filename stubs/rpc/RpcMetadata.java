// Stand-in for io.grpc.Metadata (gRPC): header values by key.
package rpc;

import java.util.HashMap;
import java.util.Map;

public final class RpcMetadata {
    public final Map<Key, Object> values = new HashMap<>();

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
