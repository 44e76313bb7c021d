/*
 * StateCallback that routes a player state change for one PlaybackSession to the wrapper's fetch
 * controller. It acts only when that session is the clip at the head of the wrapper's ClipQueue.
 * It then picks one of three delivery paths from experiment values in the session's client config:
 * a scheduled task without locking, a traced task on the notifier with failure logging, or a
 * direct call under SyncLock.class. Every path applies the same shift of the state value by one.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;

import unnamed.BackgroundExecutor;
import unnamed.BackgroundExecutors;
import unnamed.BlockingValueSubscriber;
import unnamed.BlockingSubscriber;
import unnamed.CallbackWrapper;
import unnamed.ClientConfig;
import unnamed.ConfigSource;
import unnamed.ConfigStream;
import unnamed.ConfigValue;
import unnamed.DirectExecutor;
import unnamed.ErrorLogger;
import unnamed.ExperimentFlags;
import unnamed.ExperimentState;
import unnamed.ExperimentValues;
import unnamed.ListenerRunnable;
import unnamed.LoggingFailureHandler;
import unnamed.PlaybackSession;
import unnamed.ResultConsumer;
import unnamed.SyncLock;
import unnamed.PlayerState;
import unnamed.StateCallback;
import unnamed.Trace;
import unnamed.TraceRoots;
import unnamed.TraceState;
import unnamed.TracedCallback;
import unnamed.Tracer;
import unnamed.Traces;
import unnamed.Tracing;

public final class DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda6 implements StateCallback {
    public final DefaultMediaFetchControllerWrapper f$0;
    /**
     * Session this callback was registered for, compared by identity with the head clip.
     */
    public final PlaybackSession f$1;

    public DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda6(DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper, PlaybackSession videoRequest) {
        this.f$0 = defaultMediaFetchControllerWrapper;
        this.f$1 = videoRequest;
    }

    @Override // unnamed.StateCallback
    public final void onStateChanged(PlayerState playerState) {
        DefaultMediaFetchControllerWrapper defaultMediaFetchControllerWrapper = this.f$0;
        ClipQueue clipQueue = defaultMediaFetchControllerWrapper.clipQueue;
        // The queue is copied into an array so its head can be read as a snapshot; an empty queue
        // gives a null head, and the callback then returns.
        ClipWrapper[] clipWrapperArr = (ClipWrapper[]) clipQueue.clips.toArray(new ClipWrapper[0]);
        ClipWrapper clipWrapper = clipWrapperArr.length > 0 ? clipWrapperArr[0] : null;
        PlaybackSession videoRequest = this.f$1;
        // Only the clip at the head of the queue reports its state.
        if (clipWrapper == null || clipWrapper.clip != videoRequest) {
            return;
        }
        ExperimentState experimentState = videoRequest.playerParams.experimentState;
        int generation = experimentState.generation;
        if (generation + 38 >= 0) {
            boolean enabled = ExperimentFlags.defaultFlag.enabled;
        }
        ExperimentFlags experimentFlag = ExperimentFlags.defaultFlag;
        boolean enabled = experimentFlag.enabled;
        ConfigSource configSource = experimentState.configSource;
        // With no config source no flag applies, and control falls through to the direct locked
        // call at the end.
        if (configSource != null) {
            ClientConfig clientConfig;
            // A cached config is used as is. Otherwise this subscribes to the config stream and
            // blocks the calling thread until it yields, using ClientConfig.DEFAULT_INSTANCE if
            // the result is null.
            if (configSource.cachedConfig == null) {
                ConfigStream configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingValueSubscriber();
                configStream.subscribe(subscriber);
                Object result = subscriber.blockingGet();
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configSource.cachedConfig;
            }
            ExperimentValues experimentValues = clientConfig.experimentValues;
            // A config without experiment values falls back to the default instance instead of
            // failing the lookup.
            if (experimentValues == null) {
                experimentValues = ExperimentValues.DEFAULT_INSTANCE;
            }
            experimentValues.getClass();
            // Experiment 45746771 counts as on only when its value is in case 1, read as a
            // Boolean, and true.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45746771L);
            // Deliver the state change through the scheduler when this flag is on.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                // The callback returns without waiting for the scheduled task, and that task calls
                // the controller without SyncLock.
                defaultMediaFetchControllerWrapper.scheduler.schedule(new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda13(defaultMediaFetchControllerWrapper, playerState));
                return;
            }
        }
        generation += 3;
        if (generation >= 0) {
            boolean enabledAgain = experimentFlag.enabled;
        }
        boolean enabledAgain = experimentFlag.enabled;
        // The same source is read again for the second flag, so with no cached config the stream
        // is subscribed to and blocked on a second time.
        if (configSource != null) {
            ClientConfig clientConfig;
            if (configSource.cachedConfig == null) {
                ConfigStream configStream = configSource.configStream;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingSubscriber subscriber = new BlockingValueSubscriber();
                configStream.subscribe(subscriber);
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
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experimentValues.values).get(45620613L);
            // Deliver the state change on the notifier, logging failures.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                BackgroundExecutor taskExecutor = defaultMediaFetchControllerWrapper.notifier;
                // This task takes SyncLock itself, because it runs on the notifier executor rather
                // than on this thread.
                DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14 defaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14 = new DefaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14(defaultMediaFetchControllerWrapper, playerState);
                ErrorLogger errorLogger = defaultMediaFetchControllerWrapper.errorHandler.errorLogger;
                ListenableFuture submit = taskExecutor.submit(Tracing.wrap(defaultMediaFetchControllerWrapper$$ExternalSyntheticLambda14));
                LoggingFailureHandler failureLogger = new LoggingFailureHandler(null, "Failed to notifyPlayerStateChange", errorLogger);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                // The callback pairs BackgroundExecutors.ignoreSuccess for the result with the
                // logging handler built above for failures.
                ResultConsumer defaultHandler = BackgroundExecutors.ignoreSuccess;
                CallbackWrapper loggingCallback = new CallbackWrapper(defaultHandler, null, failureLogger);
                TraceState threadTraceState = (TraceState) Tracer.STATE.get();
                Trace currentTrace = threadTraceState.trace;
                // The listener uses the thread's current trace, or the one
                // TraceRoots.currentOrRoot gives when there is none or it is Traces.EMPTY.
                Trace trace = currentTrace == null || currentTrace == Traces.EMPTY ? TraceRoots.currentOrRoot(threadTraceState) : currentTrace;
                TracedCallback tracedCallback = new TracedCallback(trace, loggingCallback);
                // The listener is attached after submission, and this method returns without
                // waiting for the task.
                submit.addListener(new ListenerRunnable(submit, tracedCallback), directExecutor);
                return;
            }
        }
        // Default path when neither flag is on. The controller is called synchronously on the
        // caller's thread under SyncLock.class, with PlayerState.value shifted down by one; a
        // value of 0 throws NullPointerException.
        synchronized (SyncLock.class) {
            MediaFetchController mediaFetchController = defaultMediaFetchControllerWrapper.fetchController;
            int i = playerState.value;
            if (i != 0) {
                mediaFetchController.onPlayerState(i - 1);
            } else {
                throw null;
            }
        }
    }
}
