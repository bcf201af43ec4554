// Stand-in for io.grpc.Status (gRPC).
package rpc;

public final class RpcStatus {
    public static final RpcStatus UNAUTHENTICATED = new RpcStatus("UNAUTHENTICATED", null);

    public final String code;
    public final Throwable cause;

    public RpcStatus(String code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    /**
     * Always a new status, unlike gRPC, which reuses it for an equal cause.
     */
    public RpcStatus withCause(Throwable cause) {
        return new RpcStatus(code, cause);
    }
}
