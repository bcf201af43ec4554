// Stand-in for io.grpc.CallCredentials (gRPC): only MetadataApplier is named.
package rpc;

public final class RpcCredentials {
    public interface MetadataApplier {
        void apply(RpcMetadata headers);

        void fail(RpcStatus status);
    }
}
