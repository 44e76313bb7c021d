/*
 * Intercepts the calls made through a channel: a gRPC ClientInterceptor.
 */
package unnamed;

import io.grpc.ClientInterceptor;

public interface CallInterceptor extends ClientInterceptor {
}
