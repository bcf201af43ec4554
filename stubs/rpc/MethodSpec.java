// Stand-in for io.grpc.MethodDescriptor (gRPC), named only by BaseMessageCodec.
package rpc;

public final class MethodSpec {
}
