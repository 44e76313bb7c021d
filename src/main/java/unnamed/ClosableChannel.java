/*
 * A channel that can be shut down: shutdown shuts down the gRPC ManagedChannel under it (calls in
 * flight finish, new ones are refused).
 */
package unnamed;

import io.grpc.Channel;
import io.grpc.ManagedChannel;

public final class ClosableChannel extends RpcChannel {
    public final ManagedChannel managed;

    public ClosableChannel(ManagedChannel managed) {
        this(managed, managed);
    }

    /** Calls go through channel (the managed channel, or an intercepted view of it). */
    public ClosableChannel(Channel channel, ManagedChannel managed) {
        super(channel);
        this.managed = managed;
    }

    public final void shutdown() {
        managed.shutdown();
    }
}
