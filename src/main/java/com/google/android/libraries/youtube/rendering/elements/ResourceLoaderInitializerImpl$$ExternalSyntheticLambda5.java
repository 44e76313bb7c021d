/*
 * Supplies a ListenableFuture that completes with the initializer's ResourceLoader, choosing its
 * path from experiment flag 45785871 in the client settings. With no client context, or with the
 * flag not set true, the loader is built on the calling thread and returned as an already
 * completed future. With the flag on and an available flag store, the store's load future is
 * chained through a ResourceLoaderFunction on the initializer's executor. Otherwise
 * createResourceLoader runs as a traced task on that executor.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import unnamed.ClientContext;
import unnamed.ConfigValue;
import unnamed.ContextEmpty;
import unnamed.ContextFactory2;
import unnamed.ContextElement;
import unnamed.ContextSnapshot;
import unnamed.ContextSource;
import unnamed.DirectExecutor;
import unnamed.ElementsInitConfig;
import unnamed.ElementsTransformer;
import unnamed.ExperimentConfig;
import unnamed.FlagStore;
import unnamed.Flags;
import unnamed.FutureBase;
import unnamed.FutureConstants;
import unnamed.FutureHelper;
import unnamed.FutureListener;
import unnamed.ImmediateFuture;
import unnamed.ListenableFutureWrapper;
import unnamed.ResourceLoaderFunction;
import unnamed.ResourceLoaderInitializerImpl;
import unnamed.ResourceLoaderProvider;
import unnamed.TimeoutFuture;
import unnamed.Timeouts;
import unnamed.TracingCallable;
import unnamed.TracingTask;
import unnamed.WrappedFuture;

public final /* synthetic */ class ResourceLoaderInitializerImpl$$ExternalSyntheticLambda5 implements Supplier {
    public final /* synthetic */ ResourceLoaderInitializerImpl initializer;

    public /* synthetic */ ResourceLoaderInitializerImpl$$ExternalSyntheticLambda5(ResourceLoaderInitializerImpl resourceLoaderInitializerImpl) {
        this.initializer = resourceLoaderInitializerImpl;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ResourceLoaderInitializerImpl initializer = this.initializer;
        ElementsInitConfig config = initializer.config;
        if (config.tier + 14 >= 0) {
            boolean enabled = Flags.DEFAULT.enabled;
        }
        boolean enabled = Flags.DEFAULT.enabled;
        ClientContext clientContext = config.clientContext;
        Object result;
        if (clientContext != null) {
            // A settings object without experiments falls back to ExperimentConfig.DEFAULT, so the
            // lookup below never reads flags from a null config.
            ExperimentConfig experiments = clientContext.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            Objects.requireNonNull(experiments);
            // The key is boxed to a Long, and a missing key yields null, which the next check
            // sends to the synchronous path at the end.
            ConfigValue flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45785871L);
            // When experiment flag 45785871 is on, the resource loader is created asynchronously.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Both hasFlagStore and isAvailable must hold; if either fails, control drops to
                // the executor task below instead of returning here.
                if (initializer.hasFlagStore()) {
                    FlagStore flagStore = initializer.flagStore;
                    if (flagStore.isPresent()) {
                        ListenableFuture loadFuture = ((ResourceLoaderProvider) ((ElementsTransformer) flagStore.get()).get()).loadFuture();
                        WrappedFuture wrappedFuture = loadFuture instanceof ListenableFutureWrapper ? (ListenableFutureWrapper) loadFuture : new ListenableFutureWrapper(loadFuture);
                        ResourceLoaderFunction resourceLoaderFunction = new ResourceLoaderFunction(initializer);
                        Executor executor = (Executor) initializer.executor.get();
                        long timeout = Timeouts.VALUE;
                        ContextSnapshot storage = (ContextSnapshot) ContextSource.current.get();
                        ContextElement currentSpan = storage.element;
                        // The current trace span is reused unless it is null or the EMPTY marker,
                        // in which case a new one is created from the context storage, so the
                        // chained step always has a span.
                        ContextElement span = currentSpan == null || currentSpan == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(storage) : currentSpan;
                        ListenableFuture source = wrappedFuture.delegate;
                        TimeoutFuture tracingFunction = new TimeoutFuture(span, resourceLoaderFunction);
                        int mode = FutureConstants.MODE;
                        FutureListener chainedFuture = new FutureListener(source, tracingFunction);
                        FutureBase chainedBase = chainedFuture;
                        Objects.requireNonNull(executor);
                        // The chained future listens on the source future; for any executor other
                        // than the direct one, the run is routed through
                        // FutureHelper.executeOrFail with the chained future, while the direct
                        // executor is passed as it is.
                        source.addListener(chainedFuture,
                                executor != DirectExecutor.INSTANCE ? (runnable -> FutureHelper.executeOrFail(executor, chainedBase, runnable)) : executor);
                        return new ListenableFutureWrapper(chainedFuture);
                    }
                }
                Callable callable = () -> initializer.createResourceLoader();
                long timeout = Timeouts.VALUE;
                ContextSnapshot storage = (ContextSnapshot) ContextSource.current.get();
                ContextElement currentSpan = storage.element;
                ContextElement span = currentSpan == null || currentSpan == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(storage) : currentSpan;
                TracingCallable tracingCallable = new TracingCallable(span, callable);
                Executor executor = (Executor) initializer.executor.get();
                TracingTask task = new TracingTask(tracingCallable);
                result = task;
                // The task is submitted before it is returned, so the caller receives a future
                // that is already queued or running; the task itself serves as that future.
                executor.execute(task);
                return result;
            }
        }
        // Reached when the client context is null or the flag is off; any exception from
        // createResourceLoader propagates out of get instead of failing a future.
        ResourceLoader createResourceLoader = initializer.createResourceLoader();
        result = new ImmediateFuture(createResourceLoader);
        return result;
    }
}
