/*
 * How the transport of S3TextToSpeechController's channel is set up: the context, the service URI,
 * the transport, offload and callback executors, the scheduler, the transport's supplier, the idle
 * timeout (ms), the largest message (bytes), the keep-alive time (ms; Long.MAX_VALUE: none), an
 * interval and the metrics wrapper. The controller reads the URI, the two executors, the scheduler,
 * the idle timeout and the metrics; the others are kept.
 */
package unnamed;

import android.content.Context;
import com.google.frameworks.client.data.android.Transport$TransportConfig$$ExternalSyntheticLambda0;
import java.net.URI;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class TransportConfig {
    public final Context context;
    public final URI uri;
    public final Executor transportExecutor;
    public final Executor offloadExecutor;
    public final Executor callbackExecutor;
    public final ScheduledExecutorService scheduler;
    public final Transport$TransportConfig$$ExternalSyntheticLambda0 supplier;
    public final long idleTimeoutMillis;
    public final int maxMessageSize;
    public final long keepAliveTimeMillis;
    public final long interval;
    public final StreamzWrapper streamz;

    public TransportConfig(Context context, URI uri, Executor transportExecutor, Executor offloadExecutor,
            Executor callbackExecutor, ScheduledExecutorService scheduler,
            Transport$TransportConfig$$ExternalSyntheticLambda0 supplier, long idleTimeoutMillis, int maxMessageSize,
            long keepAliveTimeMillis, long interval, StreamzWrapper streamz) {
        this.context = context;
        this.uri = uri;
        this.transportExecutor = transportExecutor;
        this.offloadExecutor = offloadExecutor;
        this.callbackExecutor = callbackExecutor;
        this.scheduler = scheduler;
        this.supplier = supplier;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.maxMessageSize = maxMessageSize;
        this.keepAliveTimeMillis = keepAliveTimeMillis;
        this.interval = interval;
        this.streamz = streamz;
    }
}
