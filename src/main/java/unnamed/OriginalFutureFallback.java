/*
 * Runs as the last recovery step. It ignores the incoming exception, waits on the stored future
 * and tags that future's value with reason 0. No further catch is added, so a failure here fails
 * the whole chain.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class OriginalFutureFallback implements AsyncFunction {
    public final ListenableFuture future;
    public final ScheduledExecutorService scheduler;

    public OriginalFutureFallback(ListenableFuture listenableFuture, ScheduledExecutorService scheduledExecutorService) {
        this.future = listenableFuture;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Executor d;
        Exception exc = (Exception) obj;
        int i = FutureConstants.MODE;
        FutureListener transformed = new FutureListener(this.future, new ReasonTagFunction(0));
        Executor executor = this.scheduler;
        if (executor != DirectExecutor.INSTANCE) {
            d = command -> ExecutorUtils.executePropagating(executor, transformed, command);
        } else {
            d = executor;
        }
        // The listener drives transformed; the executor is wrapped by
        // ExecutorUtils.executePropagating unless it is the direct executor.
        this.future.addListener(transformed, d);
        return transformed;
    }
}
