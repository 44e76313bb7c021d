/*
 * Callbacks the error handler uses to read playback time and to report, log and recover from
 * errors through the owning wrapper. Time comes from the wrapper's clip queue or session manager,
 * and reports go to the session manager. Exceptions are posted to the executor of the playback
 * controller that matches their id. A retry either trims the queued clips behind the head or drops
 * network priority and clears the whole queue. Experiment values from the wrapper's error-handler
 * config decide whether a session is passed on and which retry path runs.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import java.util.Collections;

import java.util.concurrent.TimeUnit;

import unnamed.BlockingValueSubscriber;
import unnamed.BlockingSubscriber;
import unnamed.ClientConfig;
import unnamed.ConfigProvider;
import unnamed.ConfigSource;
import unnamed.ConfigStream;
import unnamed.ConfigValue;
import unnamed.ErrorConverter;
import unnamed.EventSink;
import unnamed.ExperimentFlags;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.SyncLock;
import unnamed.StreamExceptions;
import unnamed.StreamPlugins;
import unnamed.SubscribeHook;
import unnamed.Tracing;
import unnamed.PlaybackSession;

class DefaultMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl implements ErrorHandler$Callbacks {
    /**
     * Owning wrapper, whose clip queue, session manager, environment and controllers each callback
     * uses.
     */
    final DefaultMediaFetchControllerWrapper wrapper;

    public DefaultMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper) {
        this.wrapper = defaultMediaFetchControllerWrapper;
    }

    @Override // com.google.android.libraries.youtube.media.player.exo2.platypus.ErrorHandler$Callbacks
    public final long getTimeMs() {
        // The queue reports microseconds, and integer division by 1000 truncates them to
        // milliseconds, so 2,500,999 gives 2500. When there is no position the result is 0.
        Long positionUs = this.wrapper.clipQueue.getCurrentPositionUs();
        if (positionUs != null) {
            TimeUnit timeUnit = TimeUnit.MICROSECONDS;
            long longValue = positionUs.longValue();
            return longValue / 1000;
        }
        return 0L;
    }

    @Override // com.google.android.libraries.youtube.media.player.exo2.platypus.ErrorHandler$Callbacks
    public final long getPositionMs(PlaybackSession videoRequest) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.wrapper;
        ExperimentState experimentState = defaultMediaFetchControllerWrapper.environment.errorHandlerExperiments;
        if (experimentState.generation + 470 >= 0) {
            boolean enabled = ExperimentFlags.defaultFlag.enabled;
        }
        boolean enabled = ExperimentFlags.defaultFlag.enabled;
        // This lookup reads the config through the ConfigProvider, not through the blocking stream
        // used by onRetry.
        ConfigProvider configProvider = experimentState.configProvider;
        boolean z = false;
        if (configProvider != null) {
            ExperimentValues experimentValues = configProvider.getConfig().experimentValues;
            if (experimentValues == null) {
                experimentValues = ExperimentValues.DEFAULT_INSTANCE;
            }
            experimentValues.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45830798L);
            // Experiment 45830798 decides only when its value is in case 1; any other case, or an
            // absent value, leaves the flag false.
            if (configValue != null && configValue.valueCase == 1) {
                z = (Boolean) configValue.value;
            }
        }
        // With the flag on, the session time is taken for this request; otherwise null is passed
        // instead of the request.
        return defaultMediaFetchControllerWrapper.sessionManager.getSessionTime(z ? videoRequest : null);
    }

    @Override // com.google.android.libraries.youtube.media.player.exo2.platypus.ErrorHandler$Callbacks
    public final void report(PlaybackSession videoRequest, EventSink errorDetails, ErrorConverter errorConverter) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.wrapper;
        ExperimentState experimentState = defaultMediaFetchControllerWrapper.environment.errorHandlerExperiments;
        if (experimentState.generation + 470 >= 0) {
            boolean enabled = ExperimentFlags.defaultFlag.enabled;
        }
        boolean enabled = ExperimentFlags.defaultFlag.enabled;
        // Same flag rule as getPositionMs: with the flag off or missing, the error is reported
        // with a null request.
        ConfigProvider configProvider = experimentState.configProvider;
        boolean z = false;
        if (configProvider != null) {
            ExperimentValues experimentValues = configProvider.getConfig().experimentValues;
            if (experimentValues == null) {
                experimentValues = ExperimentValues.DEFAULT_INSTANCE;
            }
            experimentValues.getClass();
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45830798L);
            if (configValue != null && configValue.valueCase == 1) {
                z = (Boolean) configValue.value;
            }
        }
        // The error details and converter are passed unchanged; only the request argument depends
        // on the flag.
        defaultMediaFetchControllerWrapper.sessionManager.reportError(z ? videoRequest : null, errorDetails, errorConverter);
    }

    @Override // com.google.android.libraries.youtube.media.player.exo2.platypus.ErrorHandler$Callbacks
    public final void logException(String str, PlatypusException platypusException) {
        // The controller is looked up by the string id, and when none matches the exception is
        // dropped without logging.
        PlaybackControllerWrapper playbackControllerWrapper = this.wrapper.clipQueue.findController(str);
        if (playbackControllerWrapper != null) {
            // Conversion to QoeError happens on the calling thread; only the delivery task,
            // wrapped by Tracing, is posted to that controller's executor.
            QoeError qoeError = PlaybackControllerWrapper.toQoeError(platypusException);
            Runnable wrap = Tracing.wrap(new PlaybackControllerWrapper$$ExternalSyntheticLambda3(playbackControllerWrapper, str, qoeError));
            playbackControllerWrapper.executor.execute(wrap);
        }
    }

    @Override // com.google.android.libraries.youtube.media.player.exo2.platypus.ErrorHandler$Callbacks
    public final void onRetry(PlaybackSession videoRequest) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.wrapper;
        ClipQueue clipQueue = defaultMediaFetchControllerWrapper.clipQueue;
        // The head clip is snapshotted before the config is read, so the comparison below uses the
        // queue as it was on entry.
        ClipWrapper[] clipWrapperArr = (ClipWrapper[]) clipQueue.clips.toArray(new ClipWrapper[0]);
        ClipWrapper clipWrapper2 = clipWrapperArr.length > 0 ? clipWrapperArr[0] : null;
        ExperimentState experimentState = defaultMediaFetchControllerWrapper.environment.errorHandlerExperiments;
        if (experimentState.generation + 427 >= 0) {
            boolean enabled = ExperimentFlags.defaultFlag.enabled;
        }
        boolean enabled = ExperimentFlags.defaultFlag.enabled;
        ConfigSource configSource = experimentState.configSource;
        if (configSource != null) {
            ClientConfig clientConfig;
            // With no cached config this subscribes to the stream directly. A NullPointerException
            // from subscribing propagates as is. Any other non-fatal failure is passed to
            // StreamPlugins.onError and rethrown wrapped in a NullPointerException, with the
            // original as its cause.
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
                // Blocks the error handler's thread until the stream yields a config; a null
                // result falls back to ClientConfig.DEFAULT_INSTANCE.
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
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45798722L);
            // A failure of a clip that is not at the head only drops the queued clips.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && clipWrapper2 != null && clipWrapper2.clip != videoRequest) {
                // Acts only if the failed request is still in the queue; otherwise nothing
                // changes, and the method still returns without the fallback below.
                if (clipQueue.findWrapper(videoRequest) != null) {
                    synchronized (SyncLock.class) {
                        // truncateQueue(1) goes to the fetch controller under SyncLock first. Only
                        // after that does the wrapper set acceptingQueue and remove the tail of
                        // its own clip queue.
                        defaultMediaFetchControllerWrapper.fetchController.truncateQueue(1);
                    }
                    defaultMediaFetchControllerWrapper.acceptingQueue = true;
                    defaultMediaFetchControllerWrapper.clipQueue.removeTail();
                }
                return;
            }
        }
        // Fallback retry: drop high network priority, then clear the wrapper's whole queue.
        NetworkPriorityManager networkPriorityManager = this.wrapper.networkPriorityManager;
        synchronized (networkPriorityManager.lock) {
            // scheduler.remove(0) runs only when high priority was held. The flag is reset under
            // the same lock, so other holders of that lock see the two changes together.
            if (networkPriorityManager.isHighPriority) {
                networkPriorityManager.scheduler.remove(0);
            }
            networkPriorityManager.isHighPriority = false;
        }
        // clearQueue runs after the priority lock is released, so that lock is not held while the
        // queue is cleared.
        this.wrapper.clearQueue();
    }
}
