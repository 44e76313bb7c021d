/*
 * Answers media-fetch callbacks using state from the owning AsyncMediaFetchControllerWrapper: its
 * network priority manager, client-info supplier, clip queue, network budget and playback
 * listener. The priority, client-info and position callbacks log any failure through the owner's
 * error reporter. The priority and position callbacks then read the entry keyed 45460166 from the
 * experiment config, resolved from cache or by a blocking subscribe. When that entry is a true
 * Boolean, they swallow the failure and return quietly: void, or null for the position. Otherwise
 * the original throwable is rethrown. Client-info failures are always rethrown after logging.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext;

import java.util.Collections;

import unnamed.NetworkBudget;
import unnamed.ExperimentFlags;
import unnamed.FlagState;
import unnamed.ExperimentValues;
import unnamed.ErrorLogger;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.ClientConfig;
import unnamed.ProtoSource;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RuntimeSupport;

class AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl extends MediaFetchCallbacks {
    final AsyncMediaFetchControllerWrapper owner;

    public AsyncMediaFetchControllerWrapper$MediaFetchCallbacksImpl(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.owner = asyncMediaFetchControllerWrapper;
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final void acquireNetworkPriority(boolean enable) {
        try {
            // On success nothing else happens here. Any failure, including Errors, is caught
            // below.
            this.owner.networkPriorityManager.setHighPriority(enable);
        } catch (Throwable th) {
            AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
            ErrorLogger.log(asyncMediaFetchControllerWrapper.errorHandler.errorLogger, th, "fail to acquireNetworkPriority");
            ExperimentFlags experimentFlags = asyncMediaFetchControllerWrapper.environment.cookieHelper;
            if (experimentFlags.counter + 148 >= 0) {
                boolean flagEnabled = FlagState.instance.enabled;
            }
            boolean flagEnabled = FlagState.instance.enabled;
            ExperimentValues experimentValues = experimentFlags.experimentValues;
            if (experimentValues != null) {
                ClientConfig config;
                // Same resolution as elsewhere: use the cached config, or else block on the config
                // source and fall back to ClientConfig.DEFAULT.
                if (experimentValues.cachedConfig == null) {
                    ProtoSource configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder hook = RuntimeSupport.subscribeHook;
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable subscribeError) {
                        ErrorReporter.report(subscribeError);
                        RuntimeSupport.onError(subscribeError);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(subscribeError);
                        throw npe;
                    }
                    Object result = resultHolder.getResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                // The error is swallowed while this experiment is on.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return;
                }
            }
            // Reached when there are no experiment values, or the entry is absent, not type 1, or
            // false. The original failure then reaches the caller.
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final InnertubeContext.ClientInfo getClientInfo() {
        try {
            // A new ClientInfo is built from the supplier's builder on each call, so callers never
            // share one instance. This relies on sharedSupplier being a
            // ClientInfoModule$$ExternalSyntheticLambda1, or the cast fails and that failure is
            // logged and rethrown.
            return (InnertubeContext.ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) this.owner.supplier).f$0.newBuilder().build();
        } catch (Throwable th) {
            ErrorLogger.log(this.owner.errorHandler.errorLogger, th, "fail to getClientInfo");
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final Time getCurrentPlaybackPosition() {
        try {
            Long positionUs = this.owner.clipQueue.getCurrentPositionUs();
            // Null means the queue has no position to give, and this is passed on as a null Time
            // rather than zero.
            if (positionUs == null) {
                return null;
            }
            // Long.MAX_VALUE is a marker that maps to Time.INFINITY. It is not turned into a huge
            // finite time.
            if (positionUs.longValue() == Long.MAX_VALUE) {
                return Time.INFINITY;
            }
            // The value is in microseconds, so the denominator is 1,000,000; for example,
            // 1,500,000 becomes 1,500,000/1,000,000, which is 1.5 s.
            return new Time(positionUs.longValue(), 1000000L);
        } catch (Throwable th) {
            AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
            ErrorLogger.log(asyncMediaFetchControllerWrapper.errorHandler.errorLogger, th, "fail to getCurrentPlaybackPosition");
            ExperimentFlags experimentFlags = asyncMediaFetchControllerWrapper.environment.cookieHelper;
            if (experimentFlags.counter + 148 >= 0) {
                boolean flagEnabled = FlagState.instance.enabled;
            }
            boolean flagEnabled = FlagState.instance.enabled;
            ExperimentValues experimentValues = experimentFlags.experimentValues;
            if (experimentValues != null) {
                ClientConfig config;
                if (experimentValues.cachedConfig == null) {
                    ProtoSource configSource = experimentValues.configSource;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    ResultHolder resultHolder = new ResultHolderImpl();
                    try {
                        ErrorHandlerHolder hook = RuntimeSupport.subscribeHook;
                        configSource.subscribe(resultHolder);
                    } catch (NullPointerException npe) {
                        throw npe;
                    } catch (Throwable subscribeError) {
                        ErrorReporter.report(subscribeError);
                        RuntimeSupport.onError(subscribeError);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(subscribeError);
                        throw npe;
                    }
                    Object result = resultHolder.getResult();
                    config = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    config = experimentValues.cachedConfig;
                }
                ExperimentConfig experimentConfig = config.experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45460166L);
                // The error is swallowed while this experiment is on.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return null;
                }
            }
            // As in acquireNetworkPriority, the original throwable is rethrown unless the entry
            // keyed 45460166 is a true Boolean.
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final boolean isNetworkActive() {
        NetworkBudget networkBudget = this.owner.networkBudget;
        // A limit of 0 means unlimited, so this always returns true. Otherwise the network counts
        // as active strictly before the limit: with limit 5000, now 4999 gives true and now 5000
        // gives false.
        return networkBudget.limit == 0 || networkBudget.clock.now() < networkBudget.limit;
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final void prefetch(boolean enable) {
        // The enable value is forwarded to the playback listener unchanged.
        this.owner.sessionManager.prefetch(enable);
    }
}
