/*
 * The kind of a gRPC method (MethodDescriptor.MethodType); the S3 speech call is bidirectional.
 */
package unnamed;

import io.grpc.MethodDescriptor;

public enum RpcMethodType {
    BIDI_STREAMING(MethodDescriptor.MethodType.BIDI_STREAMING);

    public final MethodDescriptor.MethodType type;

    RpcMethodType(MethodDescriptor.MethodType type) {
        this.type = type;
    }
}
