// Stand-in for io.grpc.ClientCall (gRPC), named only by BaseMessageCodec.
package rpc;

public final class Call {
}
