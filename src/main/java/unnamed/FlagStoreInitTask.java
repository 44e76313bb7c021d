package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

public final class FlagStoreInitTask implements Runnable {
    @Override
    public final void run() {
        FlagStoreConfig sharedConfiguration = this.store.config;
        FlagFetcher flagFetcher = FlagFetchers.forConfig(sharedConfiguration);

        AccountLookup flagSupplier = new AccountLookup(this.store.storeName);
        Supplier executorSupplier = sharedConfiguration.executorSupplier;
        BackgroundExecutor backgroundExecutor = (BackgroundExecutor) executorSupplier.get();
        AccountLookupFunction lookupFunction = new AccountLookupFunction(flagSupplier);

        // Run the read under the current trace, or a resolved one if none is active.
        long traceOrigin = Tracing.sequence;
        TraceState frame = (TraceState) Tracer.STATE.get();
        Trace activeTrace = frame.trace;
        // Traces.EMPTY counts as no trace, so a NONE trace is resolved from the frame rather than
        // passed on.
        Trace trace = activeTrace == null || activeTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(frame) : activeTrace;

        TracedFunction flagRead = new TracedFunction(trace, lookupFunction);
        ListenableFuture readFuture = flagFetcher.fetch(flagRead, backgroundExecutor);
        // The callback runs on an executor from the same supplier as the read.
        readFuture.addListener(new FlagReadCallbackTask(this.store, readFuture), (BackgroundExecutor) executorSupplier.get());
    }

    public final PhenotypeFlagStore store;

    public FlagStoreInitTask(PhenotypeFlagStore store) {
        this.store = store;
    }
}
