package unnamed;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * What a request queue is built from; made by RequestQueueParamsBuilder.
 */
public final class RequestQueueParams {
    public final boolean caching;
    public final int dispatchRetryUnits;
    public final int setMask;
    public final DefaultQueueTuning queueTuning;
    public final VolleyNetworkConfig volleyNetworkConfig;
    public final String queueName;
    public final Optional lightweightExecutorService;
    public final Optional defaultExecutorService;
    public final Optional lightweightExecutorCoroutineScope;
    public final Optional defaultExecutorCoroutineScope;
    public final Executor deliveryExecutor;

    RequestQueueParams(RequestQueueParamsBuilder builder) {
        this.caching = builder.caching;
        this.dispatchRetryUnits = builder.dispatchRetryUnits;
        this.setMask = builder.setMask;
        this.queueTuning = builder.queueTuning;
        this.volleyNetworkConfig = builder.volleyNetworkConfig;
        this.queueName = builder.queueName;
        this.lightweightExecutorService = builder.lightweightExecutorService;
        this.defaultExecutorService = builder.defaultExecutorService;
        this.lightweightExecutorCoroutineScope = builder.lightweightExecutorCoroutineScope;
        this.defaultExecutorCoroutineScope = builder.defaultExecutorCoroutineScope;
        this.deliveryExecutor = builder.deliveryExecutor;
    }
}
