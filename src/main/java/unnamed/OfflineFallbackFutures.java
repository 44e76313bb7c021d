/*
 * Bounds an original future with a timeout and falls back to other futures when it fails,
 * returning a future of ReasonedResult. A successful original result is tagged with reason 0. On a
 * timeout or a matching exception, PrimaryFallbackFunction, SecondaryFallbackFunction and
 * OriginalFutureFallback try recovery in turn. One experiment flag optionally wraps fallback
 * failures in FallbackFailureException, and another links the returned future to its inputs
 * (cancelling it cancels them). Listeners run on executorService, through
 * ExecutorUtils.executePropagating unless it is the direct executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class OfflineFallbackFutures {
    private final OfflinePlayerConfig fallbackContext;

    public OfflineFallbackFutures(OfflinePlayerConfig fallbackContext) {
        this.fallbackContext = fallbackContext;
    }

    /**
     * timeout is in milliseconds; exceptionMatcher names the extra exception types that, together
     * with TimeoutException, start recovery.
     */
    public final ListenableFuture fallbackWithTimeout(ListenableFuture future, ListenableFuture fallbackFuture, long timeout, ScheduledExecutorService executorService, ImmutableLinkedSet exceptionMatcher) {
        Executor executor = executorService;
        FlagsHolder flags = this.fallbackContext.flags;
        int counter = flags.counter;
        // These flag reads do not affect the result.
        if (counter + 89 >= 0) {
            boolean enabledFlag = FlagDefaults.DEFAULT.enabled;
        }
        FlagState flagState = FlagDefaults.DEFAULT;
        boolean enabled = flagState.enabled;
        ConfigStore configStore = flags.configStore;
        ListenableFuture future2;
        // Without a configStore, the fallback future is used unwrapped.
        if (configStore != null) {
            ClientConfig clientConfig;
            // With no cached config, the value comes from an observer subscribed to configStream;
            // a null result falls back to ClientConfig.DEFAULT_INSTANCE.
            if (configStore.cachedConfig == null) {
                RxObservable configStream = configStore.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                try {
                    RxBiFunction hook = RxStreamHooks.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    RxFatalErrors.a(e);
                    RxStreamHooks.a(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.e();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configStore.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45571970L);
            // The flag counts only if its value case is 1 and it holds true; a missing value, or
            // one of another case, leaves the fallback future as it is.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                FailureWrapFunction failureWrapFunction = new FailureWrapFunction();
                TraceState state = (TraceState) Tracer.STATE.get();
                Trace current = state.trace;
                // Reuses the thread's current trace unless it is null or Traces.EMPTY; in
                // those cases a new trace is created from the thread state.
                Trace trace = (current == null || current == Traces.EMPTY) ? TraceRoots.currentOrRoot(state) : current;
                int i = FutureConstants.MODE;
                // Any Throwable from fallbackFuture is replaced, within that trace, by the result
                // of FailureWrapFunction.
                AsyncCatchingFuture catching = new AsyncCatchingFuture(fallbackFuture, Throwable.class, new TracedAsyncFunction(trace, failureWrapFunction));
                fallbackFuture.addListener(catching, executor == DirectExecutor.INSTANCE ? executor : command -> ExecutorUtils.executePropagating(executor, catching, command));
                future2 = catching;
            } else {
                future2 = fallbackFuture;
            }
        } else {
            future2 = fallbackFuture;
        }
        // Both futures must be non-null; otherwise a NullPointerException names the failing index.
        Object[] array = {future, future2};
        for (int i2 = 0; i2 < 2; i2++) {
            if (array[i2] == null) {
                throw new NullPointerException(StringConcat.concat(i2, "at index "));
            }
        }
        // candidates is the list that PrimaryFallbackFunction reads at index 0 and
        // SecondaryFallbackFunction reads at index 1: the two futures in the order they complete.
        ImmutableArrayList candidates = ImmutableSizedList.h(Futures.inCompletionOrder(new ImmutableSizedList(array, 2)));
        // On the normal path, the original result carries reason 0.
        FutureListener transformed = new FutureListener(future, new ReasonTagFunction(0));
        future.addListener(transformed, executor == DirectExecutor.INSTANCE ? executor : command -> ExecutorUtils.executePropagating(executor, transformed, command));
        ListenableFuture timed = transformed;
        // The baqh wrapper and the timer are both skipped when the result is already done, so an
        // original future that has already finished never times out.
        if (!timed.isDone()) {
            timed = Futures.nonCancellationPropagating(timed);
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        if (!timed.isDone()) {
            // Fails with TimeoutException timeout milliseconds after this call (3000 means 3 s),
            // unless timed completes first.
            timed = Futures.withTimeout(timed, timeout, timeUnit, executorService);
        }
        ImmutableLinkedSetBuilder matcherBuilder = new ImmutableLinkedSetBuilder();
        matcherBuilder.h(exceptionMatcher);
        // The first stage also accepts TimeoutException, while the later stages use
        // exceptionMatcher alone.
        matcherBuilder.f(TimeoutException.class);
        ImmutableLinkedSet fallbackExceptions = matcherBuilder.e();
        // The original future is also the last resort, which OriginalFutureFallback reaches.
        PrimaryFallbackFunction primaryFallback = new PrimaryFallbackFunction(candidates, executorService, exceptionMatcher, future);
        int i3 = FutureConstants.MODE;
        // Any Exception from timed goes through MatchingExceptionFallback; unmatched types are
        // logged and rethrown.
        AsyncCatchingFuture catching2 = new AsyncCatchingFuture(timed, Exception.class, new MatchingExceptionFallback(fallbackExceptions, primaryFallback));
        timed.addListener(catching2, executor != DirectExecutor.INSTANCE ? command -> ExecutorUtils.executePropagating(executor, catching2, command) : executor);
        counter += 78;
        if (counter >= 0) {
            boolean enabledFlag = flagState.enabled;
        }
        boolean enabled2 = flagState.enabled;
        ConfigSource configSource = flags.configSource;
        if (configSource != null) {
            ExperimentConfig experimentConfig = configSource.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45421424L);
            // Only when this second flag holds true does cancelling catching2 cancel both input
            // futures.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                propagateCancellation(catching2, future);
                propagateCancellation(catching2, fallbackFuture);
            }
        }
        return catching2;
    }

    /** Cancels input when result is cancelled. */
    private static void propagateCancellation(ListenableFuture result, ListenableFuture input) {
        result.addListener(() -> {
            if (result.isCancelled()) {
                input.cancel(false);
            }
        }, DirectExecutor.INSTANCE);
    }
}
