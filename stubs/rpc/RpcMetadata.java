// Stand-in for io.grpc.Metadata (gRPC): header values by key.
package rpc;

public final class RpcMetadata {
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
