/*
 * Answers error-handler callbacks by reading from and acting on the owning
 * AsyncMediaFetchControllerWrapper's clip queue, playback listener and network priority manager.
 * Position requests read the clip queue. Clip-time requests and error reports go to the playback
 * listener, and a config flag decides whether the clip goes along with them. Platypus exceptions
 * are sent to the matching wrapper's own executor. A failed clip either triggers a queue refresh
 * or releases network priority and clears the owner's queued clips, depending on a second flag and
 * on where the clip sits in the queue.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.player.exo2.platypus.event.PlatypusException;

import java.util.Collections;

import java.util.concurrent.TimeUnit;

import unnamed.ConfigProvider;
import unnamed.ExperimentFlags;
import unnamed.FlagState;
import unnamed.ExperimentValues;
import unnamed.EventSink;
import unnamed.PlaybackSession;
import unnamed.ErrorConverter;
import unnamed.RunnableWrapper;
import unnamed.ExperimentConfig;
import unnamed.ConfigValue;
import unnamed.ClientConfig;
import unnamed.ProtoSource;
import unnamed.ErrorReporter;
import unnamed.ErrorHandlerHolder;
import unnamed.ResultHolder;
import unnamed.ResultHolderImpl;
import unnamed.RuntimeSupport;

class AsyncMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl implements ErrorHandler$Callbacks {
    final AsyncMediaFetchControllerWrapper owner;

    public AsyncMediaFetchControllerWrapper$ErrorHandlerCallbacksImpl(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper) {
        this.owner = asyncMediaFetchControllerWrapper;
    }

    @Override
    public final long getTimeMs() {
        // The queue gives microseconds or null. Null becomes 0, and toMillis truncates, so
        // 2,500,999 µs becomes 2500 ms.
        Long positionUs = this.owner.clipQueue.getCurrentPositionUs();
        return positionUs != null ? TimeUnit.MICROSECONDS.toMillis(positionUs.longValue()) : 0L;
    }

    @Override
    public final long getPositionMs(PlaybackSession clip) {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        ExperimentFlags experimentFlags = asyncMediaFetchControllerWrapper.environment.authServiceProvider;
        if (experimentFlags.counter + 470 >= 0) {
            boolean flagEnabled = FlagState.instance.enabled;
        }
        boolean flagEnabled = FlagState.instance.enabled;
        // A missing config provider leaves passClip false, so the listener then gets null in place
        // of the clip.
        ConfigProvider configProvider = experimentFlags.configProvider;
        boolean passClip = false;
        if (configProvider != null) {
            ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            // Looks up the entry keyed 45830798, whose use of type 1 is read here as a Boolean. An
            // absent entry, or one of another type, keeps passClip false.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45830798L);
            if (configValue != null && configValue.valueCase == 1) {
                passClip = (Boolean) configValue.value;
            }
        }
        // When passClip is true the real clip is passed. Otherwise null is passed, and the
        // listener gets only the non-clip-specific time.
        return asyncMediaFetchControllerWrapper.sessionManager.getSessionTime(true != passClip ? null : clip);
    }

    @Override
    public final void report(PlaybackSession clip, EventSink errorCategory, ErrorConverter errorConverter) {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        ExperimentFlags experimentFlags = asyncMediaFetchControllerWrapper.environment.authServiceProvider;
        if (experimentFlags.counter + 470 >= 0) {
            boolean flagEnabled = FlagState.instance.enabled;
        }
        boolean flagEnabled = FlagState.instance.enabled;
        ConfigProvider configProvider = experimentFlags.configProvider;
        boolean passClip = false;
        if (configProvider != null) {
            ExperimentConfig experimentConfig = configProvider.getConfig().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45830798L);
            if (configValue != null && configValue.valueCase == 1) {
                passClip = (Boolean) configValue.value;
            }
        }
        // This uses the same flag rule as getPositionMs. The error category and converter are
        // always forwarded; only the clip may be replaced by null.
        asyncMediaFetchControllerWrapper.sessionManager.reportError(true != passClip ? null : clip, errorCategory, errorConverter);
    }

    @Override
    public final void logException(String str, PlatypusException platypusException) {
        // If no wrapper matches the id in str, the exception is dropped without any report.
        PlaybackControllerWrapper playbackControllerWrapper = this.owner.clipQueue.findController(str);
        if (playbackControllerWrapper != null) {
            QoeError qoeError = PlaybackControllerWrapper.toQoeError(platypusException);
            // The exception is turned into a QoeError on the calling thread, but delivery runs on
            // the wrapper's executor, so the wrapper handles it on its own thread and not inside
            // this callback.
            Runnable runnable = RunnableWrapper.wrap(new PlaybackControllerWrapper$$ExternalSyntheticLambda3(playbackControllerWrapper, str, qoeError));
            playbackControllerWrapper.executor.execute(runnable);
        }
    }

    @Override
    public final void onRetry(PlaybackSession clip) {
        ClipWrapper clipWrapper;
        ClipWrapper[] emptyArray = new ClipWrapper[0];
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        ClipQueue clipQueue = asyncMediaFetchControllerWrapper.clipQueue;
        // The head of the queue is taken from an array snapshot, so an empty queue gives a null
        // head and no indexing error.
        ClipWrapper[] clipWrappers = (ClipWrapper[]) clipQueue.clips.toArray(emptyArray);
        if (clipWrappers.length > 0) {
            clipWrapper = clipWrappers[0];
        } else {
            clipWrapper = null;
        }
        ExperimentFlags experimentFlags = asyncMediaFetchControllerWrapper.environment.authServiceProvider;
        if (experimentFlags.counter + 427 >= 0) {
            boolean flagEnabled = FlagState.instance.enabled;
        }
        boolean flagEnabled = FlagState.instance.enabled;
        ExperimentValues experimentValues = experimentFlags.experimentValues;
        if (experimentValues != null) {
            ClientConfig config;
            // With no cached config, this subscribes and blocks for a result. A null result falls
            // back to ClientConfig.DEFAULT.
            if (experimentValues.cachedConfig == null) {
                // Blocks until the config source delivers a value, falling back to the default.
                ProtoSource configSource = experimentValues.configSource;
                Object defaultConfig = ClientConfig.DEFAULT;
                ResultHolder resultHolder = new ResultHolderImpl();
                try {
                    ErrorHandlerHolder hook = RuntimeSupport.subscribeHook;
                    configSource.subscribe(resultHolder);
                } catch (NullPointerException npe) {
                    throw npe;
                } catch (Throwable th) {
                    ErrorReporter.report(th);
                    RuntimeSupport.onError(th);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(th);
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
            // The entry keyed 45798722 must be a type-1 Boolean set to true. Only then can the
            // early path below run.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45798722L);
            // Early path: the flag is on, the queue is non-empty, and the failed clip is not its
            // head. For example, if the second clip of [A, B] fails, a refresh happens when B is
            // still queued, priority is kept, and A is not cleared.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value && clipWrapper != null && clipWrapper.clip != clip) {
                if (clipQueue.findWrapper(clip) != null) {
                    asyncMediaFetchControllerWrapper.refreshQueue();
                }
                return;
            }
        }
        NetworkPriorityManager networkPriorityManager = asyncMediaFetchControllerWrapper.networkPriorityManager;
        // The priority is reset under the manager's lock, so a concurrent acquire cannot
        // interleave. setPriority(0) is called only if priority was actually acquired, and the
        // flag is cleared in both cases.
        synchronized (networkPriorityManager.lock) {
            if (networkPriorityManager.isHighPriority) {
                networkPriorityManager.scheduler.remove(0);
            }
            networkPriorityManager.isHighPriority = false;
        }
        // Queued clips are cleared only after priority is released, on every path that does not
        // return early.
        this.owner.clearQueuedClips();
    }
}
