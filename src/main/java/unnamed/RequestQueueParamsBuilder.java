package unnamed;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Collects the parameters of a request queue; the executors and coroutine scopes are optional.
 */
public final class RequestQueueParamsBuilder {
    public boolean caching;
    public int dispatchRetryUnits;
    public int setMask;
    public DefaultQueueTuning queueTuning;
    public VolleyNetworkConfig volleyNetworkConfig;
    public String queueName;
    public Optional lightweightExecutorService = Optional.empty();
    public Optional defaultExecutorService = Optional.empty();
    public Optional lightweightExecutorCoroutineScope = Optional.empty();
    public Optional defaultExecutorCoroutineScope = Optional.empty();
    public Executor deliveryExecutor;

    /** The queue name, config and delivery executor are required. */
    public RequestQueueParams build() {
        if (queueName == null || volleyNetworkConfig == null || deliveryExecutor == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new RequestQueueParams(this);
    }
}
