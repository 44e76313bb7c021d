/*
 * A channel that S3TextToSpeechController's calls go through: a gRPC Channel (handing on to the one
 * it wraps) whose newCall also takes the controller's method and call settings.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

public class RpcChannel extends Channel {
    public final Channel delegate;

    public RpcChannel(Channel delegate) {
        this.delegate = delegate;
    }

    public final StreamCall newCall(RpcMethodDescriptor method, CallSettings settings) {
        return new StreamCall(newCall(method.descriptor, settings.options));
    }

    @Override
    public final ClientCall newCall(MethodDescriptor method, CallOptions callOptions) {
        return delegate.newCall(method, callOptions);
    }

    @Override
    public final String authority() {
        return delegate.authority();
    }
}
