/*
 * Stands for the settings of gRPC's managed channel builder, as the Cronet channel builder holds
 * them (see CronetChannelSetup): user agent, executor pools and idle timeout (-1: never idle).
 * build makes the channel to the setup's host and port with the transport gRPC finds first (its
 * OkHttp transport, served, over TLS).
 */
package unnamed;

import io.grpc.ManagedChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.util.concurrent.TimeUnit;

public final class ChannelSettings {
    /** The shortest idle timeout gRPC takes: one second. */
    public static final long MIN_IDLE_TIMEOUT = 1000L;

    private final CronetChannelSetup setup;
    public String userAgent;
    public FixedPool executorPool;
    public FixedPool offloadPool;
    public long idleTimeoutMillis;

    ChannelSettings(CronetChannelSetup setup) {
        this.setup = setup;
    }

    public final ClosableChannel build() {
        ManagedChannelBuilder builder = ManagedChannelBuilder.forAddress(setup.host, setup.port);
        if (userAgent != null && !userAgent.isEmpty()) {
            builder.userAgent(userAgent);
        }
        if (executorPool != null) {
            builder.executor(executorPool.executor);
        }
        if (offloadPool != null) {
            builder.offloadExecutor(offloadPool.executor);
        }
        if (idleTimeoutMillis > 0L) {
            builder.idleTimeout(idleTimeoutMillis, TimeUnit.MILLISECONDS);
        } else if (idleTimeoutMillis == -1L) {
            builder.idleTimeout(30L, TimeUnit.DAYS);
        }
        if (setup.maxMessageSize > 0) {
            builder.maxInboundMessageSize(setup.maxMessageSize);
        }
        if (setup.scheduler != null && builder instanceof OkHttpChannelBuilder) {
            ((OkHttpChannelBuilder) builder).scheduledExecutorService(setup.scheduler);
        }
        return new ClosableChannel(builder.build());
    }
}
