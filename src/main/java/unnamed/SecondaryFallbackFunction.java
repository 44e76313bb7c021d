/*
 * Runs as the second recovery step, after the first recovery attempt fails with a matching
 * exception. It waits on the second entry of futures and tags that entry's value with reason 2. If
 * that wait also fails with a type in exceptionMatcher, OriginalFutureFallback waits on
 * fallbackFuture and tags its value with reason 0.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SecondaryFallbackFunction implements AsyncFunction {
    public final ImmutableArrayList futures;
    public final ScheduledExecutorService scheduler;
    public final ImmutableLinkedSet exceptionMatcher;
    public final ListenableFuture fallbackFuture;

    public SecondaryFallbackFunction(ImmutableArrayList futures, ScheduledExecutorService scheduler, ImmutableLinkedSet exceptionMatcher, ListenableFuture fallbackFuture) {
        this.futures = futures;
        this.scheduler = scheduler;
        this.exceptionMatcher = exceptionMatcher;
        this.fallbackFuture = fallbackFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Executor d;
        Exception exc = (Exception) obj;
        // Index 1 of the list that OfflineFallbackFutures builds through baqi.a from the original
        // and fallback futures.
        ListenableFuture future = (ListenableFuture) this.futures.get(1);
        int i = FutureConstants.MODE;
        FutureListener transformed = new FutureListener(future, new ReasonTagFunction(2));
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        Executor executor = scheduledExecutorService;
        // The direct executor is used as is; any other executor is wrapped by
        // ExecutorUtils.executePropagating together with the future the listener completes.
        if (executor == DirectExecutor.INSTANCE) {
            d = executor;
        } else {
            d = command -> ExecutorUtils.executePropagating(executor, transformed, command);
        }
        ListenableFuture future2 = this.fallbackFuture;
        ImmutableLinkedSet exceptionTypes = this.exceptionMatcher;
        // Without this listener, transformed never runs its function.
        future.addListener(transformed, d);
        // Matching here uses exceptionMatcher alone, without the TimeoutException added at the
        // first stage, so a timeout at this point is rethrown.
        MatchingExceptionFallback fallback = new MatchingExceptionFallback(exceptionTypes, new OriginalFutureFallback(future2, scheduledExecutorService));
        AsyncCatchingFuture catching = new AsyncCatchingFuture(transformed, Exception.class, fallback);
        transformed.addListener(catching, executor != DirectExecutor.INSTANCE ? command -> ExecutorUtils.executePropagating(executor, catching, command) : executor);
        return catching;
    }
}
