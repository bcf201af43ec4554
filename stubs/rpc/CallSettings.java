// Stand-in for io.grpc.CallOptions (gRPC), named only by BaseMessageCodec.
package rpc;

public final class CallSettings {
}
