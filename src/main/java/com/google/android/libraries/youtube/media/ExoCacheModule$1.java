/*
 * Chooses which media cache backend to hand out. Under this object's lock it reads the client
 * config from the experiment state. When flag 45378771 is set to true, it builds a backend from
 * the CacheFactory for the current identity. In every other case it delegates to
 * ExoCacheSupplier.get(), including missing experiment values and an unset or non-boolean flag.
 * The client config comes from the cached copy when present; otherwise it is fetched by blocking
 * on the config source.
 */
package com.google.android.libraries.youtube.media;

import com.google.android.libraries.youtube.media.cache.ExoCacheSupplier;
import unnamed.SubscribeHook;
import unnamed.RxHooks;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Supplier;

import java.util.Collections;

import unnamed.CacheContext;
import unnamed.CacheFactory;
import unnamed.DebugChecks;
import unnamed.ElementsTransformer;
import unnamed.ErrorHandlerHolder;
import unnamed.ErrorReporter;
import unnamed.Errors;
import unnamed.ExperimentConfig;
import unnamed.ClientConfig;
import unnamed.FlagRegistry;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.ConfigValue;
import unnamed.MediaCacheBackend;
import unnamed.ProtoSource;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;

public class ExoCacheModule$1 implements Supplier<MediaCacheBackend> {
    /**
     * Holds the experiment state whose values and flags decide between the two backends.
     */
    final CacheContext cacheContext;
    /**
     * Lazily yields the CacheFactory; it is queried only on the flagged path.
     */
    final ElementsTransformer cacheFactoryProvider;
    final IdentityProvider identityProvider;
    final ExoCacheSupplier exoCacheSupplier;

    public ExoCacheModule$1(CacheContext cacheContext, ElementsTransformer cacheFactoryProvider, IdentityProvider identityProvider, ExoCacheSupplier exoCacheSupplier) {
        this.cacheContext = cacheContext;
        this.cacheFactoryProvider = cacheFactoryProvider;
        this.identityProvider = identityProvider;
        this.exoCacheSupplier = exoCacheSupplier;
    }

    @Override
    public final MediaCacheBackend get() {
        MediaCacheBackend backend;
        synchronized (this) {
            ExperimentState experimentState = this.cacheContext.experimentState;
            if (experimentState.counter + 71 >= 0) {
                boolean readBeforeCheck = FlagRegistry.flags.enabled;
            }
            boolean settingsEnabled = FlagRegistry.flags.enabled;
            ExperimentValues values = experimentState.values;
            if (values != null) {
                ClientConfig config;
                // Without a cached config, subscribes a one-shot holder to the source and blocks
                // until it yields; a null result falls back to ClientConfig.DEFAULT_INSTANCE.
                if (values.cachedConfig == null) {
                    ProtoSource source = values.source;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        SubscribeHook hook = RxHooks.subscribeHook;
                        source.subscribe(resultHolder);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Errors.throwIfFatal(e);
                        ErrorHandlerHolder.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = resultHolder.blockingGet();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = values.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Only a value whose case is 1 counts, and it is read as a Boolean; an absent key
                // or any other case falls through to the ExoCacheSupplier path.
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45378771L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    CacheFactory cacheFactory = (CacheFactory) this.cacheFactoryProvider.get();
                    // With debug checks on, a null factory throws a NullPointerException here
                    // instead of failing at the call below.
                    if (DebugChecks.enabled && cacheFactory == null) {
                        throw null;
                    }
                    // A new backend is built on each call for whatever identity is current;
                    // nothing here caches it.
                    return cacheFactory.createForIdentity(this.identityProvider.getIdentity());
                }
            }
            // Reached when there are no experiment values or the flag is not true.
            backend = exoCacheSupplier.get();
        }
        return backend;
    }
}
