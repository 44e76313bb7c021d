/*
 * Stands for gRPC's channel builder over a Cronet engine (grpc-cronet, not a dependency here; the
 * Cronet engine's native network stack is not in the build either): the host and port a channel
 * goes to, its settings, the largest message it takes and its scheduler. ChannelSettings builds the
 * channel with gRPC's own transport (OkHttp, served) for the same host and port; the engine is
 * kept, and not used.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import org.chromium.net.CronetEngine;

public final class CronetChannelSetup {
    public final String host;
    public final int port;
    public final CronetEngine engine;
    public final ChannelSettings settings;
    public int maxMessageSize;
    public ScheduledExecutorService scheduler;

    public CronetChannelSetup(String host, int port, CronetEngine engine) {
        this.host = host;
        this.port = port;
        this.engine = engine;
        this.settings = new ChannelSettings(this);
    }
}
