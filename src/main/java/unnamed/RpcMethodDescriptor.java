/*
 * A gRPC method of S3TextToSpeechController's stub: its kind, full name and the marshallers of its
 * requests and responses, as a gRPC MethodDescriptor (in the tree, RpcMethod is an InnerTube RPC).
 */
package unnamed;

import io.grpc.MethodDescriptor;

public final class RpcMethodDescriptor {
    public final MethodDescriptor descriptor;

    public RpcMethodDescriptor(RpcMethodType type, String fullMethodName, ProtoMarshaller requestMarshaller,
            ProtoMarshaller responseMarshaller) {
        this.descriptor = MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller)
                .setType(type.type)
                .setFullMethodName(fullMethodName)
                .build();
    }
}
