/*
 * Callbacks the media fetch controller uses to ask the owning wrapper for network priority, client
 * info, playback position, network activity and prefetching. Each method delegates to one part of
 * the wrapper: the network priority manager, the client info supplier, the clip queue, the network
 * budget or the session manager. Failures in acquiring priority, building client info and reading
 * the position are logged through the wrapper's error logger. For priority and position,
 * experiment 45460166 then decides whether the failure is swallowed or rethrown, while a client
 * info failure is always rethrown.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.protos.youtube.api.innertube.InnertubeContext;

import java.util.Collections;

import unnamed.BlockingValueSubscriber;
import unnamed.BlockingSubscriber;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.ConfigStream;
import unnamed.ConfigValue;
import unnamed.ErrorLogger;
import unnamed.ExperimentFlags;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.NetworkBudget;
import unnamed.StreamExceptions;
import unnamed.StreamPlugins;
import unnamed.SubscribeHook;

class DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl extends MediaFetchCallbacks {
    /**
     * Owning wrapper that supplies every dependency used below.
     */
    final DefaultMediaFetchControllerWrapper wrapper;

    public DefaultMediaFetchControllerWrapper$MediaFetchCallbacksImpl(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.wrapper = defaultMediaFetchControllerWrapper;
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final void acquireNetworkPriority(boolean z) {
        try {
            // Any Throwable, errors included, is caught here, so the flag check below governs
            // every failure of setHighPriority.
            this.wrapper.networkPriorityManager.setHighPriority(z);
            return;
        } catch (Throwable th) {
            DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.wrapper;
            // The failure is logged before the flag is read, so it is recorded whether or not it
            // is then rethrown.
            ErrorLogger.log(defaultMediaFetchControllerWrapper.errorHandler.errorLogger, th, "fail to acquireNetworkPriority");
            ExperimentState experimentState = defaultMediaFetchControllerWrapper.environment.fetchCallbackExperiments;
            if (experimentState.generation + 148 >= 0) {
                boolean enabled = ExperimentFlags.defaultFlag.enabled;
            }
            boolean enabled = ExperimentFlags.defaultFlag.enabled;
            ConfigSource configSource = experimentState.configSource;
            if (configSource != null) {
                ClientConfig clientConfig;
                // With no cached config, this subscribes to the stream and blocks inside the catch
                // block. A failure while subscribing surfaces as a NullPointerException and
                // replaces the original throwable.
                if (configSource.cachedConfig == null) {
                    ConfigStream configStream = configSource.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = StreamPlugins.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configSource.cachedConfig;
                }
                ExperimentValues experimentValues = clientConfig.experimentValues;
                if (experimentValues == null) {
                    experimentValues = ExperimentValues.DEFAULT_INSTANCE;
                }
                experimentValues.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45460166L);
                // When this flag is on the failure is only logged.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return;
                }
            }
            // With no config source, or with the flag off or absent, the original throwable is
            // rethrown to the fetch controller.
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final InnertubeContext.ClientInfo getClientInfo() {
        try {
            // The supplier must be a ClientInfoModule$$ExternalSyntheticLambda1. A new ClientInfo
            // is built from a fresh builder on each call, and any failure, including a failed
            // cast, is logged and rethrown.
            return (InnertubeContext.ClientInfo) ((ClientInfoModule$$ExternalSyntheticLambda1) this.wrapper.supplier).f$0.newBuilder().build();
        } catch (Throwable th) {
            ErrorLogger.log(this.wrapper.errorHandler.errorLogger, th, "fail to getClientInfo");
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final Time getCurrentPlaybackPosition() {
        try {
            Long positionUs = this.wrapper.clipQueue.getCurrentPositionUs();
            if (positionUs != null) {
                // Long.MAX_VALUE maps to Time.INFINITY rather than being passed on as a finite
                // count.
                if (positionUs.longValue() == Long.MAX_VALUE) {
                    return Time.INFINITY;
                }
                long longValue = positionUs;
                // Passes the microsecond count together with 1000000, the number of microseconds
                // per second; for example, 2,500,000 becomes a Time of 2,500,000 over 1,000,000.
                return new Time(longValue, 1000000L);
            }
            // When the queue has no position the result is null, the same value returned when a
            // failure is swallowed below.
            return null;
        } catch (Throwable th) {
            DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.wrapper;
            ErrorLogger.log(defaultMediaFetchControllerWrapper.errorHandler.errorLogger, th, "fail to getCurrentPlaybackPosition");
            ExperimentState experimentState = defaultMediaFetchControllerWrapper.environment.fetchCallbackExperiments;
            if (experimentState.generation + 148 >= 0) {
                boolean enabled = ExperimentFlags.defaultFlag.enabled;
            }
            boolean enabled = ExperimentFlags.defaultFlag.enabled;
            ConfigSource configSource = experimentState.configSource;
            if (configSource != null) {
                ClientConfig clientConfig;
                if (configSource.cachedConfig == null) {
                    ConfigStream configStream = configSource.configStream;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new BlockingValueSubscriber();
                    try {
                        SubscribeHook subscribeHook = StreamPlugins.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configSource.cachedConfig;
                }
                ExperimentValues experimentValues = clientConfig.experimentValues;
                if (experimentValues == null) {
                    experimentValues = ExperimentValues.DEFAULT_INSTANCE;
                }
                experimentValues.getClass();
                ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45460166L);
                // When this flag is on the failure is only logged.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    return null;
                }
            }
            // Rethrown when there is no config source or the flag is off or absent; the failure
            // has already been logged above.
            throw th;
        }
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final boolean isNetworkActive() {
        NetworkBudget activityTracker = this.wrapper.networkBudget;
        // A limit of 0 means always active. Otherwise the network counts as active only
        // strictly before that time, e.g. when now equals the limit it reports false.
        return activityTracker.limit == 0 || activityTracker.clock.now() < activityTracker.limit;
    }

    @Override // com.google.android.libraries.youtube.media.interfaces.MediaFetchCallbacks
    public final void prefetch(boolean z) {
        // The flag goes straight to the session manager with no catch or logging, so a failure
        // there reaches the caller unlogged.
        this.wrapper.sessionManager.prefetch(z);
    }
}
