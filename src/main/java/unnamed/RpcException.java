package unnamed;

import io.grpc.Status;

/**
 * A request that ended with a gRPC status other than OK.
 */
public class RpcException extends RequestException {
    public final Status status;

    public RpcException(Status status) {
        super(status.asException());
        this.status = status;
    }
}
