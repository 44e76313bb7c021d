/*
 * Creates CronetAdapter instances for dependency injection from an executor provider and a
 * publisher provider.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.RequestFinishedEventPublisher;

import java.util.concurrent.Executor;

import unnamed.Factory;
import unnamed.ComponentProvider;

public final class CronetAdapter_Factory implements Factory {
    private final ComponentProvider executorProvider;
    private final ComponentProvider finishedEventPublisherProvider;

    /**
     * Argument order matters: first the executor provider, then the publisher provider, matching
     * the CronetAdapter constructor.
     */
    private CronetAdapter_Factory(ComponentProvider provider, ComponentProvider provider2) {
        this.executorProvider = provider;
        this.finishedEventPublisherProvider = provider2;
    }

    public static CronetAdapter_Factory create(ComponentProvider provider, ComponentProvider provider2) {
        return new CronetAdapter_Factory(provider, provider2);
    }

    public static CronetAdapter newInstance(Executor executor, RequestFinishedEventPublisher requestFinishedEventPublisher) {
        return new CronetAdapter(executor, requestFinishedEventPublisher);
    }

    @Override
    public CronetAdapter get() {
        // Both providers are queried on every call, so each call yields a new adapter bound to
        // whatever executor and publisher they return at that moment.
        return newInstance((Executor) this.executorProvider.get(), (RequestFinishedEventPublisher) this.finishedEventPublisherProvider.get());
    }
}
