/*
 * Runs as the first recovery step, when the timed original future fails with TimeoutException or
 * with a type in exceptionMatcher. It waits on the first entry of futures and tags that entry's
 * value with a reason that says why recovery started. If the wait fails with a type in
 * exceptionMatcher, SecondaryFallbackFunction tries the second entry and then the original future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

public final class PrimaryFallbackFunction implements AsyncFunction {
    public final ImmutableArrayList futures;
    public final ScheduledExecutorService scheduler;
    public final ImmutableLinkedSet exceptionMatcher;
    public final ListenableFuture fallbackFuture;

    public PrimaryFallbackFunction(ImmutableArrayList futures, ScheduledExecutorService scheduler, ImmutableLinkedSet exceptionMatcher, ListenableFuture fallbackFuture) {
        this.futures = futures;
        this.scheduler = scheduler;
        this.exceptionMatcher = exceptionMatcher;
        this.fallbackFuture = fallbackFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Executor d;
        Exception exc = (Exception) obj;
        // Index 0 of the list that OfflineFallbackFutures builds through baqi.a from the original
        // and fallback futures.
        ListenableFuture future = (ListenableFuture) this.futures.get(0);
        int i = FutureConstants.MODE;
        // A TimeoutException gives reason 1 and any other matched exception gives reason 2; for
        // example, a timer firing after 5000 ms yields ReasonedResult(value, 1).
        FutureListener transformed = new FutureListener(future, new ReasonTagFunction(exc instanceof TimeoutException ? 1 : 2));
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        Executor executor = scheduledExecutorService;
        if (executor != DirectExecutor.INSTANCE) {
            d = command -> ExecutorUtils.executePropagating(executor, transformed, command);
        } else {
            d = executor;
        }
        ListenableFuture future2 = this.fallbackFuture;
        ImmutableLinkedSet exceptionTypes = this.exceptionMatcher;
        // Registers transformed on the source future, so its function runs once that future
        // completes.
        future.addListener(transformed, d);
        // The second step receives the same futures list, executor, matcher and last-resort
        // future.
        SecondaryFallbackFunction secondaryFallback = new SecondaryFallbackFunction(this.futures, scheduledExecutorService, exceptionTypes, future2);
        MatchingExceptionFallback fallback = new MatchingExceptionFallback(exceptionTypes, secondaryFallback);
        // Catches any Exception from transformed; MatchingExceptionFallback then decides whether
        // to recover or to rethrow.
        AsyncCatchingFuture catching = new AsyncCatchingFuture(transformed, Exception.class, fallback);
        transformed.addListener(catching, executor != DirectExecutor.INSTANCE ? command -> ExecutorUtils.executePropagating(executor, catching, command) : executor);
        return catching;
    }
}
