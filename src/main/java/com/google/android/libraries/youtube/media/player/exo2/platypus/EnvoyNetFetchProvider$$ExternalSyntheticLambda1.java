/*
 * Computes the value of EnvoyNetFetchProvider.state. It creates the NetFetch and, only if that
 * succeeds, builds a proxy setting resolver and launches a coroutine that forwards platformState
 * into the fetch. When creation fails it starts nothing and returns null.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import android.content.Context;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

import java.util.Collections;

import java.util.Map;

import unnamed.ExperimentValues;
import unnamed.ErrorLogger;
import unnamed.LogTag;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.Flags;
import unnamed.ExperimentFlags;

public final class EnvoyNetFetchProvider$$ExternalSyntheticLambda1 implements Function0 {
    public final EnvoyNetFetchProvider provider;

    public EnvoyNetFetchProvider$$ExternalSyntheticLambda1(EnvoyNetFetchProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        EnvoyNetFetchProvider provider = this.provider;
        ExecutorImpl executor = provider.executor;

        // The provider's executor serves both as the fetch's executor and, further down, as the
        // resolver's executor.
        NetFetch fetch = provider.createNetFetch(executor);
        if (fetch == null) {
            LogTag tag = LogTag.ABR;
        } else {
            Context context = provider.context;
            EnvoyNetFetchProvider$$ExternalSyntheticLambda0 lambda = new EnvoyNetFetchProvider$$ExternalSyntheticLambda0(fetch);
            ErrorLogger errorLogger = provider.errorLogger;
            ExperimentFlags experimentsConfig = provider.cacheContext.experiments;
            if (experimentsConfig.flagIndex + 267 >= 0) {
                boolean enabled = Flags.CURRENT.enabled;
            }
            boolean enabled = Flags.CURRENT.enabled;
            boolean useProxySetting = false;
            // useProxySetting stays false when settings is null, when the map has no entry for the
            // key, or when the entry's valueCase is not 1. Only an entry whose valueCase is 1 and
            // whose value is TRUE gives true.
            ExperimentValues settings = experimentsConfig.experimentValues;
            if (settings != null) {
                ExperimentConfig config = settings.config().experimentConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT;
                }
                ExperimentConfig exp = config;
                exp.getClass();
                // Lookups use a long key that autoboxes to Long, which matches the map's key type.
                Map<Long, ConfigValue> experiments = Collections.unmodifiableMap(exp.values);
                long key = 45689850L;
                ConfigValue value = experiments.get(key);
                if (value != null) {
                    int valueCase = value.valueCase;
                    int booleanCase = 1;
                    if (valueCase == booleanCase) {
                        boolean useProxy = (Boolean) value.value;
                        if (useProxy) {
                            useProxySetting = true;
                        } else {
                            useProxySetting = useProxy;
                        }
                    } else {
                        useProxySetting = false;
                    }
                }
            }
            // The resolver gets the listener holding fetch and the computed flag, and this method
            // keeps no reference to it.
            new AndroidProxySettingResolver(context, lambda, executor, errorLogger, useProxySetting);
            Flow platformState = provider.platformState;
            // The chain runs in this order: platformState, then $1 to schedule each value onto the
            // fetch, then catch with $2 to log errors, then launchIn. Because
            // the catch step wraps the transform, a failure inside $1 reaches $2.
            EnvoyNetFetchProvider$startForwardingPlatformState$1 collector = new EnvoyNetFetchProvider$startForwardingPlatformState$1(provider, fetch, null);
            Flow transformedFlow = FlowKt.onEach(platformState, collector);
            EnvoyNetFetchProvider$startForwardingPlatformState$2 collector2 = new EnvoyNetFetchProvider$startForwardingPlatformState$2(provider, null);
            // FlowKt.catch has a name Java cannot call directly, so it is looked up by name.
            Flow catchingFlow;
            try {
                catchingFlow = (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class)
                        .invoke(null, transformedFlow, collector2);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Launched on the provider's scope, so the forwarding keeps running after invoke
            // returns.
            FlowKt.launchIn(catchingFlow, provider.scope);
            LogTag tag = LogTag.ABR;
        }
        // May be null, and callers reading state must handle that.
        return fetch;
    }
}
