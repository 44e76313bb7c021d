/*
 * Supplies a ListenableFuture of ResponseHydration, gated by the same experiment flag 45785871
 * that the resource loader path reads. When the flag is on, the future from resourceLoaderFuture
 * is transformed by a traced HydrationRunnable on the initializer's alternateExecutor, so get
 * returns at once and hydration follows the loader. Otherwise hydrationSupplier is called on the
 * calling thread and its result is wrapped in a completed future.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.android.libraries.elements.interfaces.ResponseHydration;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import java.util.Objects;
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
import unnamed.ExperimentConfig;
import unnamed.Flags;
import unnamed.FutureBase;
import unnamed.FutureConstants;
import unnamed.FutureHelper;
import unnamed.FutureListener;
import unnamed.HydrationRunnable;
import unnamed.ImmediateFuture;
import unnamed.ResourceLoaderInitializerImpl;
import unnamed.TimeoutFuture;
import unnamed.Timeouts;

public final /* synthetic */ class ResourceLoaderInitializerImpl$$ExternalSyntheticLambda7 implements Supplier {
    public final /* synthetic */ ResourceLoaderInitializerImpl initializer;

    public /* synthetic */ ResourceLoaderInitializerImpl$$ExternalSyntheticLambda7(ResourceLoaderInitializerImpl resourceLoaderInitializerImpl) {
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
        ListenableFuture future;
        if (clientContext != null) {
            // Missing experiments fall back to ExperimentConfig.DEFAULT, so the flag lookup always
            // has a config; a null client context skips the lookup and goes straight to the
            // synchronous path.
            ExperimentConfig experiments = clientContext.getSettings().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            Objects.requireNonNull(experiments);
            ConfigValue flag = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45785871L);
            // When experiment flag 45785871 is on, hydration is built from the resource loader future.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Only this path reads resourceLoaderFuture; its future is the source that the
                // hydration step waits on.
                ListenableFuture listenableFuture = (ListenableFuture) initializer.resourceLoaderFuture.get();
                HydrationRunnable hydrationRunnable = new HydrationRunnable(initializer);
                long timeout = Timeouts.VALUE;
                ContextSnapshot storage = (ContextSnapshot) ContextSource.current.get();
                ContextElement currentSpan = storage.element;
                ContextElement span = currentSpan == null || currentSpan == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(storage) : currentSpan;
                TimeoutFuture tracingFunction = new TimeoutFuture(span, hydrationRunnable);
                // Unlike the resource loader path, the hydration step runs on alternateExecutor,
                // which must be non-null or requireNonNull throws before any listener is added.
                Executor alternateExecutor = initializer.alternateExecutor;
                int mode = FutureConstants.MODE;
                FutureListener transformedFuture = new FutureListener(listenableFuture, tracingFunction);
                FutureBase transformedBase = transformedFuture;
                future = transformedFuture;
                Objects.requireNonNull(alternateExecutor);
                // The transformed future is registered as a listener on the source; a non-direct
                // executor runs it through FutureHelper.executeOrFail with the transformed future,
                // while the direct executor is passed as it is.
                listenableFuture.addListener(transformedFuture,
                        alternateExecutor != DirectExecutor.INSTANCE ? (runnable -> FutureHelper.executeOrFail(alternateExecutor, transformedBase, runnable)) : alternateExecutor);
                return future;
            }
        }
        ResponseHydration responseHydration = (ResponseHydration) initializer.hydrationSupplier.get();
        // A null hydration maps to the shared ImmediateFuture.NULL, so the caller still receives a
        // future object rather than null.
        future = responseHydration == null ? ImmediateFuture.NULL : new ImmediateFuture(responseHydration);
        return future;
    }
}
