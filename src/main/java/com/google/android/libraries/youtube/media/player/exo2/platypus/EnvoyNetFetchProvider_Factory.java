/*
 * Injection factory for EnvoyNetFetchProvider: get pulls each constructor argument from one of
 * seven providers and builds a new provider on every call. The error logger and the source come
 * through holders whose inner delegate may be unset. If either delegate is unset, get throws
 * IllegalStateException instead of building.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.content.Context;

import unnamed.AppComponent;
import unnamed.ProviderHolder2;
import unnamed.Factory;
import unnamed.ComponentProvider;
import unnamed.CacheContext;
import unnamed.ErrorLogger;
import unnamed.SourceHolder;
import unnamed.ProviderWrapper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class EnvoyNetFetchProvider_Factory implements Factory {
    private final ComponentProvider a;
    private final ComponentProvider b;
    private final ComponentProvider c;
    private final ComponentProvider d;
    private final ComponentProvider e;
    private final ComponentProvider f;
    private final ComponentProvider g;

    public EnvoyNetFetchProvider_Factory(ComponentProvider a, ComponentProvider b, ComponentProvider c, ComponentProvider d, ComponentProvider e, ComponentProvider f, ComponentProvider g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Object get() {
        ExecutorImpl executor = (ExecutorImpl) this.a.get();
        CacheContext cacheContext = (CacheContext) this.b.get();
        String clientId = (String) this.c.get();
        // The context is read straight from the component's module without a get call, so this
        // provider must be an AppComponent or the cast throws ClassCastException.
        Context context = ((AppComponent) this.d).module.context;
        ComponentProvider componentProvider = ((ProviderHolder2) this.e).delegate;
        // A null delegate means no provider is bound yet, which ends in the IllegalStateException
        // below.
        if (componentProvider != null) {
            ErrorLogger errorLogger = (ErrorLogger) componentProvider.get();
            ComponentProvider componentProvider2 = ((ProviderHolder2) ((ProviderWrapper) this.f).provider).delegate;
            if (componentProvider2 != null) {
                // The source is unwrapped through a ProviderWrapper, a ProviderHolder2 and a
                // SourceHolder before sourceProvider.get(). A null result throws
                // NullPointerException here.
                Flow source = (Flow) ((SourceHolder) componentProvider2.get()).sourceProvider.get();
                source.getClass();
                CoroutineScope coroutineScope = (CoroutineScope) this.g.get();
                return new EnvoyNetFetchProvider(executor, cacheContext, clientId, context, errorLogger, source, coroutineScope);
            }
            throw new IllegalStateException();
        }
        throw new IllegalStateException();
    }
}
