/*
 * Puts interceptors in front of a channel, as gRPC's ClientInterceptors.intercept. A closable
 * channel stays closable: shutting the intercepted one down shuts down the channel under it.
 */
package unnamed;

import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import java.util.List;

public final class Interceptors {
    private Interceptors() {
    }

    public static RpcChannel intercept(RpcChannel channel, List interceptors) {
        Channel intercepted = ClientInterceptors.intercept(channel, interceptors);
        if (channel instanceof ClosableChannel) {
            return new ClosableChannel(intercepted, ((ClosableChannel) channel).managed);
        }
        return new RpcChannel(intercepted);
    }
}
