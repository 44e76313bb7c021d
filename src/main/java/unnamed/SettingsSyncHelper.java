/*
 * Applies a settings change in two stages. First it publishes the new enabled flag and name to the
 * local values and fires the callbacks synchronously. Then, if the flag check passes, it chains
 * fetchIdentity, SettingsUpdateFunction and NoOpFunction into one future. The local values are
 * updated even when that chain is skipped or later fails. Either way, the returned future
 * completes with null on success.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SettingsSyncHelper {
    public static final ListenableFuture syncSettings(SettableValue enabled, SettableValue name, ElementsTransformer identityFetcherValue, Provider experimentsFlagsProvider, Executor executor, SettingsSyncCallbacks callbacks, Optional optional, String str) {
        // Enabled is always published, even when empty, and notifyEnabledCleared fires every time.
        // The name follows the same null and empty rules as SettingsUpdater, so a null name is
        // left alone.
        enabled.publish(optional);
        if (optional.isPresent()) {
            callbacks.notifyEnabled(((Boolean) optional.get()).booleanValue());
        } else {
            callbacks.notifyEnabledCleared();
        }
        if (str != null) {
            if (str.isEmpty()) {
                name.publish(Optional.empty());
                callbacks.notifyNameCleared();
            } else {
                name.publish(Optional.of(str));
                callbacks.notifyName(str);
            }
        }
        ConfigState m = ((DefaultFlagsProvider) experimentsFlagsProvider.get()).syncFlagConfig;
        if (m.version + 276 >= 0) {
            boolean debugEnabled = FlagState.instance.enabled;
        }
        boolean debugEnabled = FlagState.instance.enabled;
        ConfigSource holder = m.context;
        if (holder != null) {
            ExperimentConfig config = holder.getConfig().experiments;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(config.values).get(45767901L);
            // Persist the settings only when the experiment is on and a fetcher is available.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && identityFetcherValue != null) {
                ListenableFuture fetchIdentity = ((IdentityFetcher) identityFetcherValue.get()).fetchIdentity();
                WrappedFuture fetchFuture = new ListenableFutureWrapper(fetchIdentity);
                SettingsUpdateFunction updateFunction = new SettingsUpdateFunction(optional, str);
                long sequence = Tracing.sequence;
                TraceStateHolder currentContext = Traces.threadState;
                TraceState traceContext = (TraceState) currentContext.get();
                Trace current = traceContext.trace;
                // Each stage captures the current trace, or a new one, when the chain is built,
                // not when it runs.
                Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(traceContext) : current;
                ListenableFuture source = fetchFuture.delegate;
                TracedAsyncFunction tracedUpdate = new TracedAsyncFunction(trace, updateFunction);
                // The update runs once fetchIdentity completes and receives the SettingsState it
                // yields.
                AsyncTransformFuture updateFuture = new AsyncTransformFuture(source, tracedUpdate);
                FutureBase updateResult = updateFuture;
                // getClass() makes a null executor throw NullPointerException before any listener
                // is added.
                executor.getClass();
                Executor updateExecutor;
                if (executor == DirectExecutor.INSTANCE) {
                    updateExecutor = executor;
                } else {
                    // A non-direct executor is wrapped so that FutureHelper.executeOrFail is
                    // given updateResult along with each task.
                    updateExecutor = command -> FutureHelper.executeOrFail(executor, updateResult, command);
                }
                source.addListener(updateFuture, updateExecutor);

                WrappedFuture updatedFuture = new ListenableFutureWrapper(updateFuture);
                NoOpFunction noOpFunction = new NoOpFunction();
                ListenableFuture updated = updatedFuture.delegate;
                TraceState noOpContext = (TraceState) currentContext.get();
                Trace noOpCurrent = noOpContext.trace;
                Trace noOpTrace = noOpCurrent == null || noOpCurrent == Traces.EMPTY ? TraceRoots.currentOrRoot(noOpContext) : noOpCurrent;
                TracedFunction tracedNoOp = new TracedFunction(noOpTrace, noOpFunction);
                // The final transform maps the update's result to null, so callers see only
                // completion or failure.
                FutureListener resultFuture = new FutureListener(updated, tracedNoOp);
                FutureBase result = resultFuture;
                executor.getClass();
                updated.addListener(resultFuture, executor != DirectExecutor.INSTANCE
                        ? (command -> FutureHelper.executeOrFail(executor, result, command))
                        : executor);
                return new ListenableFutureWrapper(resultFuture);
            }
        }
        // Returned when that chain is skipped. The local publishes above have already taken place.
        return ImmediateFuture.nullFuture;
    }
}
