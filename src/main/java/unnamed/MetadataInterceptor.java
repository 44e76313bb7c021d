/*
 * The transport's own interceptor: each call made through its channel carries its source's headers
 * as they are when the call starts.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class MetadataInterceptor implements CallInterceptor {
    private final MetadataSource source;

    public MetadataInterceptor(MetadataSource source) {
        this.source = source;
    }

    @Override
    public ClientCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next) {
        return new ForwardingClientCall.SimpleForwardingClientCall(next.newCall(method, callOptions)) {
            @Override
            public void start(ClientCall.Listener listener, Metadata headers) {
                headers.merge(source.headers.metadata);
                super.start(listener, headers);
            }
        };
    }
}
