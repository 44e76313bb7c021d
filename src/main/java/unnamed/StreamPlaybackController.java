/*
 * Starts playback of one PlaybackSession on a StreamPlayer and hands playback over to the linked
 * session when the player reports a queued transition. The constructor captures the pending speed,
 * volume and playWhenReady from a StreamConfig and builds seek tolerances from the period info;
 * startPlayback must run after it and consumes those pending values. startPlayback prepares the
 * surface, sets seek parameters, binds the spatializer and renderers, and installs the media
 * source while the session handler batches its notifications. After that batching window it
 * applies volume, audio attributes, live-seek settings and a decoder message. onQueuedTransition
 * either builds and starts a new controller for the linked session, or logs and posts an error
 * when there is none. Most steps are gated by experiment values, read from the current config by
 * key, where valueCase 1 marks a boolean and valueCase 2 marks a long.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem.LocalConfiguration;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener;

import com.google.android.libraries.youtube.common.util.Lazy;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.player.exo2.ExoPlayerData$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.protos.youtube.api.innertube.ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.time.Duration;
import java.util.Collections;
import java.util.Objects;
import java.util.Optional;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Orchestrates the transition of media sources within the player, managing state between
 * playback initializations and media stream configurations.
 */
final class StreamPlaybackController extends StreamListenerBase {
    /**
     * Event sink taken from the config. startPlayback resets it before the source is set up and
     * wraps it around the media source, and its startMode() picks the start mode handed to
     * setMediaSource.
     */
    private final EventSink bufferState;
    /**
     * The session this controller starts. Its handler batches notifications during source setup,
     * and its position and flags drive most decisions in startPlayback.
     */
    final PlaybackSession mediaPeriod;
    /**
     * Playback rate from the config. startPlayback applies it only when it is positive, then
     * stores -1 so a second call does not apply it again.
     */
    private float pendingSpeed;
    /**
     * Volume from the config. It is applied once when it is zero or more and then set to -1. Later
     * calls reapply the player's own current volume instead.
     */
    private float pendingVolume;
    /**
     * Starts as Optional.of(FALSE). It is emptied the first time the gated setPlayWhenReady(false)
     * step runs, so that step happens at most once per controller.
     */
    private Optional pendingPlayWhenReady;
    /**
     * Seek tolerances in microseconds, built in the constructor. startPlayback uses them only when
     * the session's start position differs from the configured long value; otherwise it uses
     * SeekParameters.DEFAULT.
     */
    private final SeekParameters timeRange;
    /**
     * Stream selection taken from the queue at construction and replaceable through
     * setStreamSource. Only whether it is non-null is used, as the hasSelection argument to the
     * media source manager.
     */
    StreamSelection streamSource;
    final StreamPlayer player;

    /**
     * Builds a controller for the given session. When resetSeek is true and the session's current
     * position differs from the config's period position, the session's startState is cleared to
     * 0. The session position is then moved to the period position in either case.
     */
    public StreamPlaybackController(StreamPlayer player, StreamConfig config, PlaybackSession mediaPeriod, boolean resetSeek) {
        super();
        this.player = player;

        // The initial stream selection comes from the player's queue, not from the config.
        PlayerBundle queue = player.mediaQueue;
        StreamSelection activeRenderer = queue.streamSelection;
        this.streamSource = activeRenderer;

        this.pendingSpeed = config.playbackRate;
        this.bufferState = config.eventSink;
        // Marks playWhenReady as pending, so the gated step in startPlayback can run once.
        this.pendingPlayWhenReady = Optional.of(Boolean.FALSE);

        MediaPeriodInfo mediaPeriodInfo = config.periodInfo;
        this.mediaPeriod = mediaPeriod;

        // onQueuedTransition passes true here. For example, a current position of 4000 ms against
        // an incoming 4000 ms leaves startState alone, while 3000 against 4000 sets it to 0.
        if (resetSeek) {
            long currentTendencyTime = mediaPeriod.currentPositionMs;
            long incomingTendencyTime = mediaPeriodInfo.positionMs;
            if (currentTendencyTime != incomingTendencyTime) {
                mediaPeriod.startState = 0;
            }
        }

        long periodPosition = mediaPeriodInfo.positionMs;
        // Runs after the startState check, so that check compares the old position, not the one
        // written here.
        mediaPeriod.updatePosition(periodPosition, SeekSource.SEEK_SOURCE_START_PLAYBACK);

        CacheContext appConfig = player.mediaQueue.sentinel;
        Object defaultSeekParameters = SeekParameters.DEFAULT;

        // Tolerances are given in milliseconds and converted to microseconds unless unset.
        long startTimeUs = mediaPeriodInfo.toleranceBeforeMs;
        int sdkInt = Util.SDK_INT;
        // A before-tolerance of 1500 ms becomes 1,500,000 µs. The two sentinel values pass through
        // unconverted.
        if (startTimeUs != -9223372036854775807L && startTimeUs != Long.MIN_VALUE) {
            startTimeUs *= 1000L;
        }

        ConfigNode experimentFlags = appConfig.experimentFlags;
        if (experimentFlags.booleanFlagBase + 485 >= 0) {
            boolean phenotypeAvail = FlagHolder.state.enabled;
        }
        boolean phenotypeAvail = FlagHolder.state.enabled;
        ConfigSource configSource = experimentFlags.source;
        // The after-tolerance stays 0 µs unless a config source exists and the boolean experiment
        // read below is true.
        long endTimeUs = 0L;
        if (configSource != null) {
            ExperimentConfig experiments = configSource.current().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            experiments.getClass();
            // Looks the experiment up in a read-only view of the values map. A missing key, a
            // non-boolean case or false all leave endTimeUs at 0.
            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45839360L);
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                long endTimeMs = mediaPeriodInfo.toleranceAfterMs;
                // Uses the same conversion as the before-tolerance: 500 ms becomes 500,000 µs, and
                // sentinels pass through unchanged.
                endTimeUs = endTimeMs != -9223372036854775807L && endTimeMs != Long.MIN_VALUE ? endTimeMs * 1000L : endTimeMs;
            }
        }
        // Media3 SeekParameters take tolerance before and after the target. With a
        // before-tolerance of 2000 ms and the flag off, the result is (2,000,000, 0), so a seek
        // may land up to 2 s early but never late.
        this.timeRange = new SeekParameters(startTimeUs, endTimeUs);

        this.pendingVolume = config.volume;
    }

    /**
     * Sends audio attributes to the ExoPlayer with usage 4 when playWhenReady is true and 1
     * otherwise. The content type is 2 unless an experiment is on and a reason value is present,
     * in which case that integer is used. Nothing is sent when the usage equals the cached
     * streamPlayer.audioUsage, so a change in content type alone does not resend the attributes.
     */
    private final void applyAudioAttributes(boolean playWhenReady, Optional reason) {
        StreamPlayer streamPlayer = this.player;
        ConfigNode playerFlags = streamPlayer.mediaQueue.sentinel.experimentFlags;
        // The same flag index is reused for the second read of this experiment further down.
        int flagIndex = playerFlags.booleanFlagBase + 269;
        if (flagIndex >= 0) {
            boolean useReadExperiment = FlagHolder.state.enabled;
        }
        FlagState flagState = FlagHolder.state;
        boolean isEnabled = flagState.enabled;
        ConfigSource configBlock = playerFlags.source;

        if (configBlock != null) {
            ExperimentConfig experiments = configBlock.current().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT;
            }
            experiments.getClass();

            ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45725426L);
            // When the experiment is on and a reason is given, the reason is logged as "aact". It
            // goes to the queue's current session logger, or to EventLogger.NO_OP when the queue
            // has no session.
            if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                ControllerRef nullAwareReference = new ControllerRef(this);
                if (true == reason.isPresent()) {
                    Object value = reason.get();
                    StreamPlaybackController controller = nullAwareReference.controller;
                    Integer integerValue = (Integer) value;

                    PlaybackSession currentState = controller.player.mediaQueue.player;
                    (currentState != null ? currentState.eventLogger : EventLogger.NO_OP)
                            .log("aact", Integer.toString(integerValue.intValue()));
                }
            }
        }

        // Usage defaults to 1 and becomes 4 when playback should start as soon as it is ready.
        int variantIndex = 1;
        if (playWhenReady != false) {
            variantIndex = 4;
        }

        // Compares against the usage cached on the player, so repeated calls with the same
        // playWhenReady do nothing.
        if (variantIndex != streamPlayer.audioUsage) {
            ExoPlayer internalPlayer = streamPlayer.player;
            if (flagIndex >= 0) {
                boolean isEnabledForLogic = flagState.enabled;
            }
            boolean isEnabledForLogic = flagState.enabled;
            // Default content type, replaced below only under the same experiment key used for
            // logging.
            int finalAudioSessionId = 2;

            if (configBlock != null) {
                ExperimentConfig experiments = configBlock.current().experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT;
                }
                experiments.getClass();

                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45725426L);
                // Requires both the experiment and a present reason. An empty Optional keeps
                // content type 2.
                if (value != null && value.valueCase == 1 && (Boolean) value.value && !reason.isEmpty()) {
                    finalAudioSessionId = (Integer) reason.get();
                }
            }

            AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(finalAudioSessionId).setUsage(variantIndex).build();
            // Sent with audio focus handling off. A released player ignores it, but the cached
            // usage below is still updated.
            internalPlayer.setAudioAttributes(audioAttributes, false);
            // Caches the usage so the comparison above skips the next identical request.
            this.player.audioUsage = variantIndex;
        }
    }

    /**
     * Starts this controller's session. The body runs inside one try, and any throwable, checked
     * or not, leaves through rethrowUnchecked unchanged. If surface preparation fails, the player
     * is stopped and nothing else runs. Otherwise setup happens inside a notification batch that
     * the finally block flushes, and volume, audio attributes, live-seek settings and the decoder
     * message follow.
     */
    final void startPlayback() {
        try {
            StreamPlayer playerRef = this.player;
            PlayerBundle queue = playerRef.mediaQueue;
            CacheContext config = queue.sentinel;

            ConfigNode phenoNode = config.experimentFlags;
            if (phenoNode.booleanFlagBase + 511 >= 0) {
                boolean dummyCheck1 = FlagHolder.state.enabled;
            }
            FlagState flag = FlagHolder.state;
            boolean flagValue = flag.enabled;

            ConfigBlock configBlock = phenoNode.block;
            if (configBlock != null) {
                ClientConfig clientConfig;
                // Uses the block's cached client config when there is one. Otherwise it subscribes
                // and waits for the first value, falling back to ClientConfig.DEFAULT when none
                // arrives.
                if (configBlock.cachedConfig == null) {
                    // Blocking read of the first emitted client config, falling back to the default.
                    Flowable proto = configBlock.flowable;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    BlockingBaseSubscriber resultHolder = new BlockingValueSubscriber();
                    try {
                        BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                        // A NullPointerException from the subscription passes through as is. Fatal
                        // throwables are rethrown by throwIfFatal, and any other error goes to
                        // RxJavaPlugins.onError and is then thrown wrapped in a
                        // NullPointerException with the original as its cause.
                        proto.subscribeActual(resultHolder);
                    } catch (NullPointerException silentCrash) {
                        throw silentCrash;
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        RxJavaPlugins.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    // blockingGet waits on the subscriber filled by subscribeActual, so this can
                    // block the calling thread until the flowable emits or completes.
                    Object resultValue = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (resultValue != null ? resultValue : defaultConfig);
                } else {
                    clientConfig = configBlock.cachedConfig;
                }

                ExperimentConfig experimentConfig = clientConfig.experiments;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT;
                }
                experimentConfig.getClass();

                ConfigValue rawFlagVal = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45855812L);
                // When the experiment is on and a state machine exists, it is told about this
                // session before the surface is prepared.
                if (rawFlagVal != null && rawFlagVal.valueCase == 1 && (Boolean) rawFlagVal.value) {
                    StateMachine stateMachine = playerRef.stateMachine;
                    if (stateMachine != null) {
                        PlaybackSession currentState = this.mediaPeriod;
                        ((StateMachineImpl) stateMachine).handler.onStart(currentState);
                    }
                }
            }

            SurfaceBinder surfaceBinder = playerRef.surfaceBinder;
            StreamSelection targetStream = this.streamSource;
            PlaybackSession currentState = this.mediaPeriod;

            // Prepare failure stops the player and returns. This happens before the batching try,
            // so no batch is left open and none of the later steps run.
            if (!surfaceBinder.prepare(targetStream, currentState, queue.autoplay, false)) {
                playerRef.stop(false, true, true);
                return;
            }

            // The state is set only after the surface binder accepted the session.
            playerRef.stateTracker.setState(5);

            // An already prepared session skips seek parameters, monitor and sink resets,
            // spatializer and render binding, and the whole sourceSetup block. shouldProceed
            // records the opposite value for onPrepared.
            boolean isLoadingHalted = currentState.isPrepared;
            boolean shouldProceed = !isLoadingHalted;
            // Declared here but filled only near the end, from a long experiment. It stays 0 when
            // the source or the key is missing.
            long safeTickTimeout = 0L;

            if (!isLoadingHalted) {
                // The position is compared to a configured long value, which is 0 when there is no
                // source or no long entry.
                long startPositionMs = currentState.currentPositionMs;
                if (phenoNode.longFlagBase + 9 >= 0) {
                    boolean unsetCheck = flag.enabled;
                }
                boolean unsetCheck = flag.enabled;
                ConfigSource unsetSource = phenoNode.source;
                long unsetPositionMs;
                if (unsetSource != null) {
                    ExperimentConfig unsetConfig = unsetSource.current().experiments;
                    if (unsetConfig == null) {
                        unsetConfig = ExperimentConfig.DEFAULT;
                    }
                    unsetConfig.getClass();
                    ConfigValue unsetValue = (ConfigValue) Collections.unmodifiableMap(unsetConfig.values).get(45382718L);
                    if (unsetValue != null && unsetValue.valueCase == 2) {
                        unsetPositionMs = (Long) unsetValue.value;
                    } else {
                        unsetPositionMs = 0L;
                    }
                } else {
                    unsetPositionMs = 0L;
                }

                // For example, with no configured value the comparison is against 0: position 0
                // gets SeekParameters.DEFAULT, and 30000 ms gets the tolerances built in the
                // constructor.
                if (startPositionMs != unsetPositionMs) {
                    ExoPlayer exoPlayer = playerRef.player;
                    SeekParameters seekParameters = this.timeRange;
                    // The player posts a message to its internal player only when the parameters
                    // actually change.
                    exoPlayer.setSeekParameters(seekParameters);
                } else {
                    playerRef.player.setSeekParameters(SeekParameters.DEFAULT);
                }

                // The monitor and the event sink are reset before the new source is installed, so
                // state from a previous session does not carry over.
                PlaybackMonitor monitor = playerRef.playbackMonitor;
                if (monitor != null) {
                    monitor.reset();
                }
                this.bufferState.reset();

                // The whole spatializer step, including the state log below, runs only when the
                // player has a spatializer helper.
                SpatializerHelper spatializerController = playerRef.spatializerController;
                if (spatializerController != null) {
                    PlaybackSession queued = queue.player;
                    MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = (queued != null ? queued.playerConfig : PlayerConfigModel.DEFAULT).settings.mediaCommonConfig;
                    Supplier audioSupplier;
                    // Config on the queue's current session, or PlayerConfigModel.DEFAULT when
                    // there is none, decides whether the queue's shared audio supplier is reused
                    // or a fresh supplier is created.
                    if ((commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : commonConfig).reuseQueueAudioSupplier) {
                        audioSupplier = queue.audioSupplier;
                    } else {
                        audioSupplier = new ExoPlayerData$$ExternalSyntheticLambda0();
                    }
                    // Called before the spatializer field is read, since the field is used right
                    // after.
                    spatializerController.initialize();
                    Spatializer spatializer = spatializerController.spatializer;
                    // Listener handling runs only on API 33 or higher. On lower levels only the
                    // state log below is written.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AppConfig spatialConfig = spatializerController.config;
                        ConfigNode spatialFlags = spatialConfig.playbackFlags;
                        if (spatialFlags.booleanFlagBase + 29 >= 0) {
                            boolean spatialCheck = FlagHolder.state.enabled;
                        }
                        FlagState spatialState = FlagHolder.state;
                        boolean spatialCheck = spatialState.enabled;
                        ConfigSource spatialSource = spatialFlags.source;
                        if (spatialSource != null) {
                            ExperimentConfig spatialExperiments = spatialSource.current().experiments;
                            if (spatialExperiments == null) {
                                spatialExperiments = ExperimentConfig.DEFAULT;
                            }
                            spatialExperiments.getClass();
                            ConfigValue spatialValue = (ConfigValue) Collections.unmodifiableMap(spatialExperiments.values).get(45368366L);
                            // Requires the boolean experiment and a non-null platform Spatializer.
                            // Otherwise no listener is registered or updated.
                            if (spatialValue != null && (spatialValue.valueCase == 1 && (Boolean) spatialValue.value && spatializer != null)) {
                                SpatializerStateListener stateListener = spatializerController.listener;
                                // The first time, a listener is created, stored on the helper and
                                // registered with the helper's executor. Because it is stored,
                                // later calls take the else branch instead of registering again.
                                if (stateListener == null) {
                                    boolean spatialEnabled = spatializerController.spatializerEnabled;
                                    boolean headTrackerAvailable = spatializerController.spatializerAvailable;
                                    boolean spatialAvailable = spatializerController.effectiveEnabled;
                                    PlayerController audioOutput = spatializerController.host;
                                    SpatializerStateListener createdListener = spatializerController.listener = new SpatializerStateListener(
                                            spatialEnabled, headTrackerAvailable, spatialAvailable, audioOutput, currentState, audioSupplier);
                                    spatializer.addOnSpatializerStateChangedListener(spatializerController.executor, createdListener);
                                } else {
                                    ConfigNode updateFlags = spatialConfig.experimentFlags;
                                    if (updateFlags.booleanFlagBase + 530 >= 0) {
                                        boolean updateCheck = spatialState.enabled;
                                    }
                                    boolean updateCheck = spatialState.enabled;
                                    ConfigSource updateSource = updateFlags.source;
                                    if (updateSource != null) {
                                        ExperimentConfig updateExperiments = updateSource.current().experiments;
                                        if (updateExperiments == null) {
                                            updateExperiments = ExperimentConfig.DEFAULT;
                                        }
                                        updateExperiments.getClass();
                                        ConfigValue updateValue = (ConfigValue) Collections.unmodifiableMap(updateExperiments.values).get(45860411L);
                                        // With the update experiment on, the existing listener is
                                        // retargeted to this session, host and audio supplier.
                                        // With it off, the listener keeps pointing at the session
                                        // it was created for.
                                        if (updateValue != null && updateValue.valueCase == 1 && (Boolean) updateValue.value) {
                                            stateListener.callbackHost = spatializerController.host;
                                            stateListener.player = currentState;
                                            stateListener.trackSupplier = audioSupplier;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Logs whether spatialization is enabled and possible, whatever the experiment
                    // outcome, whenever the helper exists.
                    currentState.eventLogger.onSpatializerStateChanged(
                            playerRef.spatializerController.isSpatializationEnabled(),
                            playerRef.spatializerController.canBeSpatialized());
                }
                // Render target, options and hints are bound for this session only on the
                // unprepared path.
                playerRef.renderBinder.bind(currentState, playerRef.renderTarget, playerRef.renderOptions, playerRef.renderHints);
            }

            try {
                PlaybackHandler handler = currentState.handler;
                // Turned on inside the try so that the finally block turns it off and flushes,
                // even on the early return after a null media source or on an exception.
                handler.batching = true;

                ConfigNode bufferingNode = config.playbackFlags;
                if (bufferingNode.booleanFlagBase + 212 >= 0) {
                    boolean bufferingOverride = flag.enabled;
                }
                boolean bufferingOverride = flag.enabled;
                ConfigSource bufferingSource = bufferingNode.source;
                if (bufferingSource != null) {
                    ExperimentConfig expBuffering = bufferingSource.current().experiments;
                    if (expBuffering == null) {
                        expBuffering = ExperimentConfig.DEFAULT;
                    }
                    expBuffering.getClass();
                    ConfigValue settingVal = (ConfigValue) Collections.unmodifiableMap(expBuffering.values).get(45633892L);
                    // Reads the same key as the later check after the batch, which applies the
                    // attributes only when this read is off or has no source. Bit 1 of the session
                    // flags supplies playWhenReady.
                    if (settingVal != null && settingVal.valueCase == 1 && (Boolean) settingVal.value) {
                        applyAudioAttributes(1 == (currentState.flags & 1), currentState.playerConfig.audioContentType());
                    }
                }

                // A labelled block, so that the platypus sequencing experiment can break out and
                // skip selection invalidation.
                sourceSetup:
                if (!isLoadingHalted) {
                    // Runs only for a session not yet prepared. isPrepared is set to true further
                    // down, so a second startPlayback for the same session skips this block.
                    playerRef.prepareState(currentState, true);
                    EventLoggerBase loggerBase = playerRef.playbackLogger;
                    loggerBase.reset();

                    // Refreshes the chosen formats against the current streaming data by key. The
                    // video format is replaced, and the listener notified, only when the map holds
                    // a different object. The audio format is replaced without notice and becomes
                    // null if its key is gone.
                    Map formats = currentState.streamingData.formatsByKey();
                    FormatStreamModel videoFormat = currentState.selectedVideoFormat;
                    if (videoFormat != null) {
                        FormatStreamModel model = (FormatStreamModel) formats.get(videoFormat.formatKey);
                        if (model != null && !Objects.equals(currentState.selectedVideoFormat, model)) {
                            currentState.selectedVideoFormat = model;
                            currentState.formatListener.onFormatChanged(currentState);
                        }
                    }
                    FormatStreamModel audioFormat = currentState.currentAudioFormat;
                    if (audioFormat != null) {
                        currentState.currentAudioFormat = (FormatStreamModel) formats.get(audioFormat.formatKey);
                    }
                    // Marks the session prepared before listeners and loggers are told, so a
                    // reentrant startPlayback takes the prepared path.
                    currentState.isPrepared = true;

                    PrepareListener prepareListener = playerRef.prepareListener;
                    if (prepareListener != null) {
                        prepareListener.onPrepare();
                    }
                    // Notifies the player of the session with state 1 right after the prepare
                    // listener.
                    playerRef.notifyState(currentState, 1);
                    if (currentState.streamingData.hasMarker) {
                        currentState.eventLogger.setMarker("1");
                    }
                    // Rebinds the reporter to this session's player config and logger before the
                    // logging config is attached.
                    playerRef.reporter.bind(currentState.playerConfig, currentState.eventLogger);

                    EventLogger stateLogger = currentState.eventLogger;
                    ConfigBlock loggingBlock = config.clientConfigBlock;
                    ClientConfig loggingClientConfig;
                    if (loggingBlock.cachedConfig == null) {
                        Flowable loggingSource = loggingBlock.flowable;
                        Object defaultConfig = ClientConfig.DEFAULT;
                        BlockingBaseSubscriber loggingHolder = new BlockingValueSubscriber();
                        try {
                            BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                            loggingSource.subscribeActual(loggingHolder);
                        } catch (NullPointerException oops) {
                            throw oops;
                        } catch (Throwable unknownFatal) {
                            Exceptions.throwIfFatal(unknownFatal);
                            RxJavaPlugins.onError(unknownFatal);
                            NullPointerException fallbackException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            fallbackException.initCause(unknownFatal);
                            throw fallbackException;
                        }
                        Object loggingValue = loggingHolder.blockingGet();
                        loggingClientConfig = (ClientConfig) (loggingValue != null ? loggingValue : defaultConfig);
                    } else {
                        loggingClientConfig = loggingBlock.cachedConfig;
                    }
                    PlayerClientConfig playerClientConfig = loggingClientConfig.playerClientConfig;
                    PlayerLoggingConfig loggingConfig = (playerClientConfig == null ? PlayerClientConfig.DEFAULT : playerClientConfig).loggingConfig;
                    // Attaches the logger with the detailedLogging setting from the client config,
                    // falling back to PlayerLoggingConfig.DEFAULT when either level is missing.
                    loggerBase.attach(stateLogger, (loggingConfig == null ? PlayerLoggingConfig.DEFAULT : loggingConfig).detailedLogging, currentState.playerConfig);

                    ExoPlayer exoPlayer = playerRef.player;
                    boolean usesPlatypus = currentState.usesPlatypus;
                    // Platypus sessions get no priority task manager. Others use the player's
                    // session tokens.
                    exoPlayer.setPriorityTaskManager(usesPlatypus ? null : playerRef.sessionTokens);

                    ConfigNode watchdogFlags = currentState.playerParams.playbackFlags;
                    if (watchdogFlags.longFlagBase + 13 >= 0) {
                        boolean watchdogCheck = flag.enabled;
                    }
                    boolean watchdogCheck = flag.enabled;
                    ConfigBlock watchdogBlock = watchdogFlags.block;
                    long watchdogMs;
                    if (watchdogBlock != null) {
                        ClientConfig watchdogConfig;
                        if (watchdogBlock.cachedConfig == null) {
                            Flowable watchdogSource = watchdogBlock.flowable;
                            Object defaultConfig = ClientConfig.DEFAULT;
                            BlockingBaseSubscriber watchdogHolder = new BlockingValueSubscriber();
                            try {
                                BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                                watchdogSource.subscribeActual(watchdogHolder);
                            } catch (NullPointerException npex) {
                                throw npex;
                            } catch (Throwable thr) {
                                Exceptions.throwIfFatal(thr);
                                RxJavaPlugins.onError(thr);
                                NullPointerException sysExcept = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                sysExcept.initCause(thr);
                                throw sysExcept;
                            }
                            Object watchdogValue = watchdogHolder.blockingGet();
                            watchdogConfig = (ClientConfig) (watchdogValue != null ? watchdogValue : defaultConfig);
                        } else {
                            watchdogConfig = watchdogBlock.cachedConfig;
                        }
                        ExperimentConfig watchdogExperiments = watchdogConfig.experiments;
                        if (watchdogExperiments == null) {
                            watchdogExperiments = ExperimentConfig.DEFAULT;
                        }
                        watchdogExperiments.getClass();
                        ConfigValue watchdogValue = (ConfigValue) Collections.unmodifiableMap(watchdogExperiments.values).get(45398789L);
                        if (watchdogValue != null && watchdogValue.valueCase == 2) {
                            watchdogMs = (Long) watchdogValue.value;
                        } else {
                            watchdogMs = 0L;
                        }
                    } else {
                        watchdogMs = 0L;
                    }
                    // The watchdog callback is installed only for a positive configured value. The
                    // value itself is not otherwise used here.
                    if (watchdogMs > 0L) {
                        handler.watchdog.callback = new WatchdogCallback(playerRef);
                    }

                    // A new media source is installed only when this session is not yet the
                    // queue's current one. setCurrent runs first, so the creation code below
                    // already sees it as current.
                    if (currentState != queue.player) {
                        queue.setCurrent(currentState);
                        // The trace section is closed by try-with-resources, also on the early
                        // return.
                        try (TraceSection traceSection = Tracer.begin(TraceEvent.EXOPLAYER_MEDIA_SOURCE_SETUP)) {
                            MediaSource mediaSource;
                            // Platypus sessions get their source from the lazily created manager.
                            // A null result returns at once, and the finally block still flushes,
                            // but volume, audio attributes and the later steps are skipped.
                            if (usesPlatypus) {
                                Lazy lazy = playerRef.mediaSourceManager;
                                mediaSource = ((MediaSourceManager) lazy.get())
                                        .createSource(currentState, this.streamSource != null, playerRef.sourceOptions, playerRef.createSourceConfig(currentState, false));
                                if (mediaSource == null) {
                                    return;
                                }
                                ((MediaSourceManager) lazy.get()).onSourceCreated(currentState, queue.playbackSession.id());
                            } else {
                                // Non-platypus sessions get their source directly from the player.
                                mediaSource = playerRef.createMediaSource(currentState);
                            }

                            EventSink sink = this.bufferState;
                            BackgroundExecutor executor = playerRef.executor;
                            // Wraps the source with this controller's event sink, the player's
                            // executor and the queue config.
                            WrappedMediaSource wrappedSource = new WrappedMediaSource(mediaSource, sink, executor, config);

                            long positionMs = currentState.currentPositionMs;
                            ConfigNode positionFlags = playerRef.mediaQueue.sentinel.experimentFlags;
                            int positionIndex = positionFlags.longFlagBase + 9;
                            if (positionIndex >= 0) {
                                boolean positionCheck = FlagHolder.state.enabled;
                            }
                            FlagState positionState = FlagHolder.state;
                            boolean positionCheck = positionState.enabled;
                            ConfigSource positionSource = positionFlags.source;
                            long unsetStartMs;
                            if (positionSource != null) {
                                ExperimentConfig positionExperiments = positionSource.current().experiments;
                                if (positionExperiments == null) {
                                    positionExperiments = ExperimentConfig.DEFAULT;
                                }
                                positionExperiments.getClass();
                                ConfigValue positionValue = (ConfigValue) Collections.unmodifiableMap(positionExperiments.values)
                                        .get(45382718L);
                                if (positionValue != null && positionValue.valueCase == 2) {
                                    unsetStartMs = (Long) positionValue.value;
                                } else {
                                    unsetStartMs = 0L;
                                }
                            } else {
                                unsetStartMs = 0L;
                            }

                            // A position equal to the configured long value is passed through
                            // unchanged. Any other position is shifted back by the live offset
                            // when one is known.
                            if (positionMs != unsetStartMs) {
                                long liveOffsetMs = currentState.liveOffsetMs;
                                // -1 means the session has no offset. The offset then comes from
                                // the manifestless live config, but only when bit 4 of its field
                                // mask is set.
                                if (liveOffsetMs == -1L) {
                                    PlayerConfigProto configProto = currentState.playerConfig.settings;
                                    ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig liveConfig = configProto.manifestlessWindowedLiveConfig;
                                    Long configuredOffset;
                                    if (((liveConfig == null
                                            ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                                            : liveConfig).bitField0_ & 4) != 0) {
                                        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig presentConfig = configProto.manifestlessWindowedLiveConfig;
                                        configuredOffset = (presentConfig == null
                                                ? ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.getDefaultInstance()
                                                : presentConfig).startOffsetMs;
                                    } else {
                                        configuredOffset = null;
                                    }
                                    if (configuredOffset != null) {
                                        liveOffsetMs = configuredOffset;
                                    } else {
                                        liveOffsetMs = -1L;
                                    }
                                }
                                if (liveOffsetMs != -1L) {
                                    positionMs -= liveOffsetMs;
                                    // A result at or below zero is replaced by the configured long
                                    // value, 0 by default. For example, 10000 ms minus an offset
                                    // of 15000 gives -5000, which becomes 0, while 60000 minus
                                    // 15000 gives 45000.
                                    if (positionMs <= 0L) {
                                        if (positionIndex >= 0) {
                                            boolean clampCheck = positionState.enabled;
                                        }
                                        boolean clampCheck = positionState.enabled;
                                        if (positionSource != null) {
                                            ExperimentConfig clampExperiments = positionSource.current().experiments;
                                            if (clampExperiments == null) {
                                                clampExperiments = ExperimentConfig.DEFAULT;
                                            }
                                            clampExperiments.getClass();
                                            ConfigValue clampValue = (ConfigValue) Collections.unmodifiableMap(clampExperiments.values)
                                                    .get(45382718L);
                                            if (clampValue != null && clampValue.valueCase == 2) {
                                                positionMs = (Long) clampValue.value;
                                            } else {
                                                positionMs = 0L;
                                            }
                                        } else {
                                            positionMs = 0L;
                                        }
                                    }
                                }
                            }
                            // The start mode comes from the same sink that wraps the source.
                            playerRef.setMediaSource(wrappedSource, positionMs, sink.startMode());
                        }
                    }

                    PlaybackSession platypusState = this.mediaPeriod;
                    // Platypus sessions may have their track selections invalidated. Non-platypus
                    // sessions release the manager instead.
                    if (platypusState.usesPlatypus) {
                        ConfigNode sequencingFlags = platypusState.playerParams.sequencingFlags;
                        if (sequencingFlags.booleanFlagBase + 39 >= 0) {
                            boolean sequencingCheck = FlagHolder.state.enabled;
                        }
                        boolean sequencingCheck = FlagHolder.state.enabled;
                        ConfigBlock sequencingBlock = sequencingFlags.block;
                        if (sequencingBlock != null) {
                            ClientConfig sequencingConfig;
                            if (sequencingBlock.cachedConfig == null) {
                                Flowable sequencingSource = sequencingBlock.flowable;
                                Object defaultConfig = ClientConfig.DEFAULT;
                                BlockingBaseSubscriber sequencingHolder = new BlockingValueSubscriber();
                                try {
                                    BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                                    sequencingSource.subscribeActual(sequencingHolder);
                                } catch (NullPointerException np) {
                                    throw np;
                                } catch (Throwable trw) {
                                    Exceptions.throwIfFatal(trw);
                                    RxJavaPlugins.onError(trw);
                                    NullPointerException core = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    core.initCause(trw);
                                    throw core;
                                }
                                Object sequencingValue = sequencingHolder.blockingGet();
                                sequencingConfig = (ClientConfig) (sequencingValue != null ? sequencingValue : defaultConfig);
                            } else {
                                sequencingConfig = sequencingBlock.cachedConfig;
                            }
                            ExperimentConfig sequencingExperiments = sequencingConfig.experiments;
                            if (sequencingExperiments == null) {
                                sequencingExperiments = ExperimentConfig.DEFAULT;
                            }
                            sequencingExperiments.getClass();
                            ConfigValue sequencingValue = (ConfigValue) Collections.unmodifiableMap(sequencingExperiments.values).get(45746785L);
                            if (sequencingValue != null && sequencingValue.valueCase == 1 && (Boolean) sequencingValue.value) {
                                // With the sequencing experiment on, the invalidation check is
                                // skipped and control continues after sourceSetup.
                                break sourceSetup;
                            }
                        }

                        StreamPlayer invalidationOwner = this.player;
                        MediaSourceManager manager = (MediaSourceManager) invalidationOwner.mediaSourceManager.get();
                        boolean hasSelection = this.streamSource != null;
                        StreamTrackSelector trackSelector = invalidationOwner.trackSelector;
                        trackSelector.getClass();
                        // Asks the manager whether selections should be invalidated. If so, the
                        // track selector's invalidation listener, when set, is called with null.
                        if (manager.shouldInvalidate(hasSelection, new InvalidationCheck(trackSelector), false)) {
                            InvalidationListener invalidationListener = trackSelector.invalidationListener;
                            if (invalidationListener != null) {
                                invalidationListener.onTrackSelectionsInvalidated(null);
                            }
                        }
                    } else {
                        StreamPlayer releaseOwner = this.player;
                        EventLogger releaseLogger = platypusState.eventLogger;
                        Lazy lazy = releaseOwner.mediaSourceManager;
                        // Releases only a manager that already exists, so reading the lazy value
                        // here never creates one.
                        if (lazy.value != Lazy.UNSET) {
                            ((MediaSourceManager) lazy.get()).release(releaseLogger, releaseOwner);
                        }
                    }
                }

                StreamPlayer activeOwner = this.player;
                PlaybackSession activatedState = this.mediaPeriod;
                // Runs for both prepared and unprepared sessions, after any source setup.
                activeOwner.onStateActivated(activatedState);
                float speed = this.pendingSpeed;
                // Only a positive rate is applied, and -1 then marks it consumed.
                if (speed > 0.0F) {
                    activeOwner.setPlaybackRate(speed, true);
                    this.pendingSpeed = -1.0F;
                }

                ConfigNode playWhenReadyFlags = activatedState.playerParams.experimentFlags;
                if (playWhenReadyFlags.booleanFlagBase + 106 >= 0) {
                    boolean playWhenReadyCheck = FlagHolder.state.enabled;
                }
                boolean playWhenReadyCheck = FlagHolder.state.enabled;
                ConfigSource playWhenReadySource = playWhenReadyFlags.source;
                if (playWhenReadySource != null) {
                    ExperimentConfig playWhenReadyExperiments = playWhenReadySource.current().experiments;
                    if (playWhenReadyExperiments == null) {
                        playWhenReadyExperiments = ExperimentConfig.DEFAULT;
                    }
                    playWhenReadyExperiments.getClass();
                    ConfigValue playWhenReadyValue = (ConfigValue) Collections.unmodifiableMap(playWhenReadyExperiments.values).get(45622613L);
                    // Requires the experiment and a still pending value. It sets playWhenReady to
                    // false and empties the pending value, so it runs at most once per controller.
                    if (playWhenReadyValue != null && playWhenReadyValue.valueCase == 1 && (Boolean) playWhenReadyValue.value
                            && this.pendingPlayWhenReady.isPresent()) {
                        ((Boolean) this.pendingPlayWhenReady.get()).booleanValue();
                        activeOwner.player.setPlayWhenReady(false);
                        this.pendingPlayWhenReady = Optional.empty();
                    }
                }
                // shouldProceed is true only when this call did the preparation.
                activeOwner.onPrepared(shouldProceed, SeekSource.SEEK_SOURCE_UNKNOWN);
                // Playback then follows the queue's autoplay setting.
                activeOwner.setPlaying(activeOwner.mediaQueue.autoplay, true);
            } finally {
                // Flushes notifications batched while the source was being set up.
                PlaybackHandler finalCleaner = this.mediaPeriod.handler;
                // Only a handler still batching is flushed, so this does not flush twice if
                // something else already ended the batch.
                if (finalCleaner.batching) {
                    finalCleaner.batching = false;
                    finalCleaner.flush();
                }
            }

            PlaybackSession activeState = this.mediaPeriod;
            float localVolume = this.pendingVolume;
            StreamPlayer volumeTarget = this.player;
            // A volume of zero or more is applied once and marked consumed with -1. Otherwise the
            // player's current volume is reapplied.
            if (localVolume >= 0.0F) {
                volumeTarget.setVolume(localVolume);
                this.pendingVolume = -1.0F;
            } else {
                volumeTarget.setVolume(volumeTarget.volume);
            }

            StreamPlayer sessionPlayer = this.player;
            // Records the session's identifier as the player's current one and tracks it with a
            // reference to this controller.
            String contentType = sessionPlayer.currentCpn = activeState.cpn;
            PlayerBundle sessionQueue = sessionPlayer.mediaQueue;
            CacheContext baseConfig = sessionQueue.sentinel;
            baseConfig.sessionTracker.track(new ControllerRef(this), contentType, true);

            ConfigNode parentBlock = baseConfig.experimentFlags;
            int pheno = parentBlock.booleanFlagBase;
            if (pheno + 133 >= 0) {
                boolean dummyCheck = FlagHolder.state.enabled;
            }
            FlagState localFlag = FlagHolder.state;
            boolean isBufferAlignmentEnabled = localFlag.enabled;
            ConfigBlock targetBlock = parentBlock.block;
            if (targetBlock != null) {
                ClientConfig callbackConfig;
                if (targetBlock.cachedConfig == null) {
                    Flowable protoSource = targetBlock.flowable;
                    Object basicNode = ClientConfig.DEFAULT;
                    BlockingBaseSubscriber acItem = new BlockingValueSubscriber();
                    try {
                        BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                        protoSource.subscribeActual(acItem);
                    } catch (NullPointerException oops) {
                        throw oops;
                    } catch (Throwable unknownFatal) {
                        Exceptions.throwIfFatal(unknownFatal);
                        RxJavaPlugins.onError(unknownFatal);
                        NullPointerException fallbackException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        fallbackException.initCause(unknownFatal);
                        throw fallbackException;
                    }
                    Object acObj = acItem.blockingGet();
                    callbackConfig = (ClientConfig) (acObj != null ? acObj : basicNode);
                } else {
                    callbackConfig = targetBlock.cachedConfig;
                }
                ExperimentConfig renderConfig = callbackConfig.experiments;
                if (renderConfig == null) {
                    renderConfig = ExperimentConfig.DEFAULT;
                }
                renderConfig.getClass();
                ConfigValue flagVal = (ConfigValue) Collections.unmodifiableMap(renderConfig.values).get(45644083L);
                // With the experiment on, the queue owner's listener hub gets a state callback
                // bound to this controller.
                if (flagVal != null && flagVal.valueCase == 1 && (Boolean) flagVal.value) {
                    sessionQueue.owner.listenerHub.stateCallback = new ControllerStateCallback(this);
                }
            }

            ConfigNode playbackNode = baseConfig.playbackFlags;
            if (playbackNode.booleanFlagBase + 212 >= 0) {
                boolean readInitialExperiment = localFlag.enabled;
            }
            boolean readInitialExperiment = localFlag.enabled;
            ConfigSource playbackSource = playbackNode.source;
            if (playbackSource != null) {
                ExperimentConfig playbackExperiments = playbackSource.current().experiments;
                if (playbackExperiments == null) {
                    playbackExperiments = ExperimentConfig.DEFAULT;
                }
                playbackExperiments.getClass();
                ConfigValue settingVal = (ConfigValue) Collections.unmodifiableMap(playbackExperiments.values).get(45633892L);
                // The counterpart of the check inside the batch: attributes are applied here when
                // that experiment is off, missing or has no source.
                if (settingVal == null || settingVal.valueCase != 1 || !(Boolean) settingVal.value) {
                    applyAudioAttributes(1 == (activeState.flags & 1), activeState.playerConfig.audioContentType());
                }
            } else {
                applyAudioAttributes(1 == (activeState.flags & 1), activeState.playerConfig.audioContentType());
            }

            if (parentBlock.booleanFlagBase + 7 >= 0) {
                boolean bDummy = FlagHolder.state.enabled;
            }
            FlagState rangeFlag = FlagHolder.state;
            boolean rangeCheck = rangeFlag.enabled;
            ConfigSource otherSafeSource = parentBlock.source;
            boolean hasRangeExperiment;
            // The live-seek settings read one boolean and four longs from the same source. A
            // missing source or a missing or wrong-typed entry gives false or 0.
            if (otherSafeSource != null) {
                ExperimentConfig otherConfig = otherSafeSource.current().experiments;
                if (otherConfig == null) {
                    otherConfig = ExperimentConfig.DEFAULT;
                }
                otherConfig.getClass();
                ConfigValue configVal = (ConfigValue) Collections.unmodifiableMap(otherConfig.values).get(45362389L);
                if (configVal != null && configVal.valueCase == 1) {
                    hasRangeExperiment = (Boolean) configVal.value;
                } else {
                    hasRangeExperiment = false;
                }
            } else {
                hasRangeExperiment = false;
            }

            int longBase = parentBlock.longFlagBase;
            Object defaultSeekParameters = SeekParameters.DEFAULT;
            if (longBase >= 0) {
                boolean priorConfigGuard = rangeFlag.enabled;
            }
            boolean priorConfigGuard = rangeFlag.enabled;
            long voidLong;
            if (otherSafeSource != null) {
                ExperimentConfig primaryConfig = otherSafeSource.current().experiments;
                if (primaryConfig == null) {
                    primaryConfig = ExperimentConfig.DEFAULT;
                }
                primaryConfig.getClass();
                ConfigValue valObj = (ConfigValue) Collections.unmodifiableMap(primaryConfig.values).get(45362390L);
                if (valObj != null && valObj.valueCase == 2) {
                    voidLong = (Long) valObj.value;
                } else {
                    voidLong = 0L;
                }
            } else {
                voidLong = 0L;
            }
            // Each millisecond value goes through TimeUtils.toMicros before it becomes a
            // SeekParameters field. A missing value stays 0.
            long lowerRangeMs = TimeUtils.toMicros(Duration.ofMillis(voidLong));

            if (longBase + 1 >= 0) {
                boolean bEvenFlag = rangeFlag.enabled;
            }
            boolean bEvenFlag = rangeFlag.enabled;
            long upperRangeMs;
            if (otherSafeSource != null) {
                ExperimentConfig maxContainerConfig = otherSafeSource.current().experiments;
                if (maxContainerConfig == null) {
                    maxContainerConfig = ExperimentConfig.DEFAULT;
                }
                maxContainerConfig.getClass();
                ConfigValue extMaxVal = (ConfigValue) Collections.unmodifiableMap(maxContainerConfig.values).get(45362391L);
                if (extMaxVal != null && extMaxVal.valueCase == 2) {
                    upperRangeMs = (Long) extMaxVal.value;
                } else {
                    upperRangeMs = 0L;
                }
            } else {
                upperRangeMs = 0L;
            }
            long calculatedLimitMs = TimeUtils.toMicros(Duration.ofMillis(upperRangeMs));
            // The first pair forms one SeekParameters, and the third and fourth values form the
            // second, built below.
            SeekParameters rangeBounds = new SeekParameters(lowerRangeMs, calculatedLimitMs);

            if (longBase + 2 >= 0) {
                boolean syncOptionalDummy = rangeFlag.enabled;
            }
            boolean syncOptionalDummy = rangeFlag.enabled;
            long pollRateMsValue;
            if (otherSafeSource != null) {
                ExperimentConfig opNode = otherSafeSource.current().experiments;
                if (opNode == null) {
                    opNode = ExperimentConfig.DEFAULT;
                }
                opNode.getClass();
                ConfigValue pollingOptVal = (ConfigValue) Collections.unmodifiableMap(opNode.values).get(45362392L);
                if (pollingOptVal != null && pollingOptVal.valueCase == 2) {
                    pollRateMsValue = (Long) pollingOptVal.value;
                } else {
                    pollRateMsValue = 0L;
                }
            } else {
                pollRateMsValue = 0L;
            }
            long rateMsOutput = TimeUtils.toMicros(Duration.ofMillis(pollRateMsValue));

            // The fourth long is read at index base plus 3, after plus 1 and plus 2 for the
            // earlier reads.
            longBase += 3;
            if (longBase >= 0) {
                boolean pollingForceState = rangeFlag.enabled;
            }
            boolean pollingForceState = rangeFlag.enabled;
            if (otherSafeSource != null) {
                ExperimentConfig tickConfig = otherSafeSource.current().experiments;
                if (tickConfig == null) {
                    tickConfig = ExperimentConfig.DEFAULT;
                }
                tickConfig.getClass();
                ConfigValue typedTick = (ConfigValue) Collections.unmodifiableMap(tickConfig.values).get(45362393L);
                if (typedTick != null && typedTick.valueCase == 2) {
                    safeTickTimeout = (Long) typedTick.value;
                }
            }
            long finalInterval = TimeUtils.toMicros(Duration.ofMillis(safeTickTimeout));
            SeekParameters finalWrapConstraints = new SeekParameters(rateMsOutput, finalInterval);
            // The Optional always holds a value here, since the argument is a new object.
            sessionPlayer.liveSeekConfig = Optional.ofNullable(new DeferredState(hasRangeExperiment, rangeBounds, finalWrapConstraints));

            if (pheno + 215 >= 0) {
                boolean decoderCheck = localFlag.enabled;
            }
            boolean decoderCheck = localFlag.enabled;
            if (targetBlock != null) {
                ClientConfig rawRoot;
                if (targetBlock.cachedConfig == null) {
                    Flowable srcRoot = targetBlock.flowable;
                    Object refConfig = ClientConfig.DEFAULT;
                    BlockingBaseSubscriber targetProto = new BlockingValueSubscriber();
                    try {
                        BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                        srcRoot.subscribeActual(targetProto);
                    } catch (NullPointerException npex) {
                        throw npex;
                    } catch (Throwable thr) {
                        Exceptions.throwIfFatal(thr);
                        RxJavaPlugins.onError(thr);
                        NullPointerException sysExcept = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        sysExcept.initCause(thr);
                        throw sysExcept;
                    }
                    Object outroObj = targetProto.blockingGet();
                    rawRoot = (ClientConfig) (outroObj != null ? outroObj : refConfig);
                } else {
                    rawRoot = targetBlock.cachedConfig;
                }
                ExperimentConfig configPropTarget = rawRoot.experiments;
                if (configPropTarget == null) {
                    configPropTarget = ExperimentConfig.DEFAULT;
                }
                configPropTarget.getClass();
                ConfigValue flagInstance = (ConfigValue) Collections.unmodifiableMap(configPropTarget.values).get(45697229L);
                // The decoder message is sent only when the experiment is on, the session reports
                // a decoder implementation and its config does not disable the override.
                if (flagInstance != null && flagInstance.valueCase == 1 && (Boolean) flagInstance.value) {
                    DecoderImplementation fmtAudio = activeState.getLoadState();
                    if (fmtAudio != null && !activeState.playerConfig.decoderOverrideDisabled) {
                        if (pheno + 541 >= 0) {
                            boolean strictMod = localFlag.enabled;
                        }
                        boolean strictMod = localFlag.enabled;
                        ConfigSource headerSrc = parentBlock.source;
                        if (headerSrc != null) {
                            ExperimentConfig sPo = headerSrc.current().experiments;
                            if (sPo == null) {
                                sPo = ExperimentConfig.DEFAULT;
                            }
                            sPo.getClass();
                            ConfigValue exVal = (ConfigValue) Collections.unmodifiableMap(sPo.values).get(45863887L);
                            // With that experiment on, a LIBVPX decoder makes the method return
                            // without sending any message.
                            if (exVal != null && exVal.valueCase == 1 && (Boolean) exVal.value && fmtAudio == DecoderImplementation.LIBVPX) {
                                return;
                            }
                        }

                        pheno += 388;
                        if (pheno >= 0) {
                            boolean resolutionCheck = localFlag.enabled;
                        }
                        boolean resolutionCheck = localFlag.enabled;
                        ClientConfig screenDim;
                        if (targetBlock.cachedConfig == null) {
                            Flowable rawData = targetBlock.flowable;
                            Object defaultConfig = ClientConfig.DEFAULT;
                            BlockingBaseSubscriber resWrap = new BlockingValueSubscriber();
                            try {
                                BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                                rawData.subscribeActual(resWrap);
                            } catch (NullPointerException np) {
                                throw np;
                            } catch (Throwable trw) {
                                Exceptions.throwIfFatal(trw);
                                RxJavaPlugins.onError(trw);
                                NullPointerException core = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                core.initCause(trw);
                                throw core;
                            }
                            Object srcSwap = resWrap.blockingGet();
                            screenDim = (ClientConfig) (srcSwap != null ? srcSwap : defaultConfig);
                        } else {
                            screenDim = targetBlock.cachedConfig;
                        }
                        ExperimentConfig gridNode = screenDim.experiments;
                        if (gridNode == null) {
                            gridNode = ExperimentConfig.DEFAULT;
                        }
                        gridNode.getClass();
                        ConfigValue rawVal = (ConfigValue) Collections.unmodifiableMap(gridNode.values).get(45782301L);
                        // Message type 10104 is used when the experiment is on and this session is
                        // not the queue's current one. Otherwise 10103 is used. Both carry the
                        // decoder implementation as payload.
                        if (rawVal != null && rawVal.valueCase == 1 && (Boolean) rawVal.value && activeState != sessionQueue.player) {
                            ExoPlayer targetHandler = sessionPlayer.player;
                            DecoderMessageTarget playbackMgr = sessionPlayer.decoderTarget;
                            // Media3 delivers PlayerMessages to the target on the player's
                            // playback thread unless a looper is set, and none is set here.
                            PlayerMessage decoderMessage = targetHandler.createMessage(playbackMgr);
                            decoderMessage.setType(10104);
                            decoderMessage.setPayload(fmtAudio);
                            decoderMessage.send();
                        } else {
                            ExoPlayer genericHandler = sessionPlayer.player;
                            DecoderMessageTarget secondaryMgr = sessionPlayer.decoderTarget;
                            PlayerMessage decoderMessage = genericHandler.createMessage(secondaryMgr);
                            decoderMessage.setType(10103);
                            decoderMessage.setPayload(fmtAudio);
                            decoderMessage.send();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Rethrows the throwable itself, without wrapping.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final void clearPendingSession() {
        Looper currentLopper = Looper.myLooper();
        Looper mainLopper = Looper.getMainLooper();
        StreamPlayer streamPlayer = this.player;

        if (currentLopper == mainLopper) {
            streamPlayer.mediaQueue.sentinel.sessionTracker.pendingSession = Optional.empty();
        } else {
            Runnable safeExec = RunnableWrapper.wrap(new ResetRunnable(this));
            streamPlayer.executor.execute(safeExec);
        }
    }

    @Override
    public final void setStreamSource(StreamSelection source) {
        this.streamSource = source;
    }

    @Override
    public final void onQueuedTransition(EventTime chunk, long tick, long offset, int type) {
        StreamPlayer streamPlayer = this.player;

        // The playback state is read before any handoff, so later calls see the state at the
        // moment of the event.
        int playbackState = streamPlayer.player.getPlaybackState();

        // The gap between wall-clock time and elapsed time since boot. Adding an event's elapsed
        // realtime to it gives a wall-clock time.
        long epochOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();

        PlaybackSession mediaPeriod = this.mediaPeriod;
        PlaybackSession nextState = mediaPeriod.linkedSession;
        StreamConfig nextConfig;
        if (nextState != null) {
            nextConfig = nextState.streamConfig;
        } else {
            nextConfig = null;
        }

        // The ending session is closed out on the player before the next one is examined.
        streamPlayer.onQueuedStateEnded(mediaPeriod);

        // Handoff needs both the linked session and its stream config. Either one missing takes
        // the error path.
        if (nextState != null && nextConfig != null) {
            boolean configPresenceNode = nextState.usesPlatypus;
            // Platypus sessions notify the manager of the transition. Others release it, but only
            // if it was already created.
            if (configPresenceNode) {
                ((MediaSourceManager) streamPlayer.mediaSourceManager.get()).onTransition(nextState, this.streamSource != null);
            } else {
                EventLogger evLog = nextState.eventLogger;
                Lazy lazy = streamPlayer.mediaSourceManager;
                if (lazy.value != Lazy.UNSET) {
                    ((MediaSourceManager) lazy.get()).release(evLog, streamPlayer);
                }
            }

            streamPlayer.transitionTracker.pendingCallbacks.clear();

            PlayerBundle tracer = streamPlayer.mediaQueue;
            CacheContext playerParams = tracer.sentinel;
            PlayerTypeTracker typeTracker = playerParams.playerTypeTracker;
            String idTag = nextState.cpn;
            // The next session's identifier is recorded with the player type that matches its
            // platypus flag.
            PlayerType trackerType = configPresenceNode ? PlayerType.PLATYPUS : PlayerType.ANDROID_EXOPLAYER_V2;
            // For example, if wall clock minus elapsed is 1,000,000 ms and the event's realtime is
            // 5,000 ms, this gives 1,005,000 ms.
            long calculatedOutput = epochOffsetMs + chunk.realtimeMs;
            typeTracker.record(idTag, trackerType);

            EventSink activeSink = mediaPeriod.eventSink;
            // True only when type is 0: 0 XOR 1 is 1, while 1 gives 0 and 2 gives 3.
            boolean flipBool = 1 == (type ^ 1);
            PlaybackDefaults fallbackVars = PlaybackDefaults.DEFAULT;
            ((SinkImpl) activeSink).transitioned = true;
            EventSink finalPub = ((EventListener) activeSink).sink;
            CacheContext appConfig = playerParams;
            // The ending session's sink is flagged as transitioned, then its inner sink is given
            // the tick, offset, next config and wall-clock time.
            finalPub.onTransition(tick, offset, nextConfig, flipBool, calculatedOutput, fallbackVars);

            long baseOffsetSrc = nextConfig.periodInfo.positionMs;
            ConfigNode safeNode = appConfig.experimentFlags;
            if (safeNode.longFlagBase + 9 >= 0) {
                boolean alignSet = FlagHolder.state.enabled;
            }
            FlagState flagState = FlagHolder.state;
            boolean overrideClean = flagState.enabled;
            ConfigSource volatileMap = safeNode.source;
            long netNumericValue;
            if (volatileMap != null) {
                ExperimentConfig primNav = volatileMap.current().experiments;
                if (primNav == null) {
                    primNav = ExperimentConfig.DEFAULT;
                }
                primNav.getClass();
                ConfigValue pMap = (ConfigValue) Collections.unmodifiableMap(primNav.values).get(45382718L);
                if (pMap != null && pMap.valueCase == 2) {
                    netNumericValue = (Long) pMap.value;
                } else {
                    netNumericValue = 0L;
                }
            } else {
                netNumericValue = 0L;
            }

            // Logs a mismatch when the next start position is not the configured long value and
            // differs from the offset by more than 500 ms. For example, offset 12000 and position
            // 11000 log "np.12000;sp.11000".
            if (baseOffsetSrc != netNumericValue && Math.abs(offset - nextConfig.periodInfo.positionMs) > 500L) {
                nextState.eventLogger.log("ttwp", "np." + offset + ";sp." + nextConfig.periodInfo.positionMs);
            }

            if (safeNode.booleanFlagBase + 453 >= 0) {
                boolean isPreloadSet = flagState.enabled;
            }
            boolean isPreloadSet = flagState.enabled;
            ConfigBlock configDeclProvider = safeNode.block;
            if (configDeclProvider != null) {
                ClientConfig abstractToggle;
                if (configDeclProvider.cachedConfig == null) {
                    Flowable baseConn = configDeclProvider.flowable;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    BlockingBaseSubscriber lookupVal = new BlockingValueSubscriber();
                    try {
                        BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                        baseConn.subscribeActual(lookupVal);
                    } catch (NullPointerException sj) {
                        throw sj;
                    } catch (Throwable thrower) {
                        Exceptions.throwIfFatal(thrower);
                        RxJavaPlugins.onError(thrower);
                        NullPointerException buildExc = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        buildExc.initCause(thrower);
                        throw buildExc;
                    }
                    Object foundClass = lookupVal.blockingGet();
                    abstractToggle = (ClientConfig) (foundClass != null ? foundClass : defaultConfig);
                } else {
                    abstractToggle = configDeclProvider.cachedConfig;
                }
                ExperimentConfig rsBase = abstractToggle.experiments;
                if (rsBase == null) {
                    rsBase = ExperimentConfig.DEFAULT;
                }
                rsBase.getClass();
                ConfigValue vPair = (ConfigValue) Collections.unmodifiableMap(rsBase.values).get(45816307L);
                // The experiment chooses two separate handler calls, transition then playback
                // state, over the single combined call. Both pass the state read on entry.
                if (vPair != null && vPair.valueCase == 1 && (Boolean) vPair.value) {
                    PlaybackHandler bufferer = nextState.handler;
                    bufferer.onTransition(chunk, true);
                    bufferer.onPlaybackState(chunk, playbackState);
                } else {
                    nextState.handler.onTransitionWithState(chunk, true, playbackState);
                }
            } else {
                nextState.handler.onTransitionWithState(chunk, true, playbackState);
            }

            // 3 is media3's Player.STATE_READY, so the next sink gets a ready event at the
            // wall-clock time.
            if (playbackState == 3) {
                ((EventListener) nextState.eventSink).sink.onReady(calculatedOutput);
            }

            StreamConfig mirror = new StreamConfig(nextConfig);
            StreamPlayer bufferSource = streamPlayer;
            // A copy of the next config goes to a new controller with resetSeek true. Its
            // constructor may set startState to 0, but the next lines run after it and set 2.
            StreamPlaybackController replicaCaller = new StreamPlaybackController(bufferSource, mirror, nextState, true);
            tracer.transitioning = true;
            nextState.startState = 2;
            // The next session becomes the queue's current one before the new controller starts,
            // so its startPlayback finds it already current and does not install another media
            // source.
            tracer.setCurrent(nextState);
            bufferSource.reporter.bind(nextState.playerConfig, nextState.eventLogger);

            EventLoggerBase backupPlayer = bufferSource.playbackLogger;
            EventLogger debugRef = mediaPeriod.eventLogger;
            ConfigBlock paramBase = appConfig.clientConfigBlock;
            ClientConfig loggingClientConfig;
            if (paramBase.cachedConfig == null) {
                Flowable paramSrc = paramBase.flowable;
                Object defaultConfig = ClientConfig.DEFAULT;
                BlockingBaseSubscriber logicHook = new BlockingValueSubscriber();
                try {
                    BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                    paramSrc.subscribeActual(logicHook);
                } catch (NullPointerException sd) {
                    throw sd;
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    RxJavaPlugins.onError(throwable);
                    NullPointerException subError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    subError.initCause(throwable);
                    throw subError;
                }
                Object vals = logicHook.blockingGet();
                loggingClientConfig = (ClientConfig) (vals != null ? vals : defaultConfig);
            } else {
                loggingClientConfig = paramBase.cachedConfig;
            }
            PlayerClientConfig playerClientConfig = loggingClientConfig.playerClientConfig;
            PlayerLoggingConfig loggingConfig = (playerClientConfig == null ? PlayerClientConfig.DEFAULT : playerClientConfig).loggingConfig;
            // The logger is attached with the ending session's logger and player config, after the
            // reporter was bound to the next session.
            backupPlayer.attach(debugRef, (loggingConfig == null ? PlayerLoggingConfig.DEFAULT : loggingConfig).detailedLogging, mediaPeriod.playerConfig);

            // Autoplay is forced on so the new controller's setPlaying call starts playback.
            tracer.autoplay = true;
            // The player is handed the new controller. This controller's work for the transition
            // is finished once the stopwatch and the cleanup check below have run.
            bufferSource.startController(replicaCaller);

            Stopwatch stopwatch = nextState.stopwatch;
            // The next session's stopwatch restarts from zero at the handoff.
            stopwatch.reset();
            stopwatch.start();

            ConfigNode cleanupFlags = appConfig.playbackFlags;
            if (cleanupFlags.booleanFlagBase + 79 >= 0) {
                boolean cleanupCheck = flagState.enabled;
            }
            boolean cleanupCheck = flagState.enabled;
            ConfigSource cleanupSource = cleanupFlags.source;
            if (cleanupSource != null) {
                ExperimentConfig cleanupExperiments = cleanupSource.current().experiments;
                if (cleanupExperiments == null) {
                    cleanupExperiments = ExperimentConfig.DEFAULT;
                }
                cleanupExperiments.getClass();
                ConfigValue cleanupValue = (ConfigValue) Collections.unmodifiableMap(cleanupExperiments.values).get(45381672L);
                // With the experiment on, the ending session's link is cleared. Otherwise it keeps
                // pointing at the next session.
                if (cleanupValue != null && cleanupValue.valueCase == 1 && (Boolean) cleanupValue.value) {
                    mediaPeriod.linkedSession = null;
                    return;
                }
            }
        } else {
            Timeline timeline = chunk.timeline;
            PlaybackSession queueIntercept;
            // The event's session comes from its window's media item tag. An empty timeline, an
            // out-of-range index, a missing local configuration or a tag that is not a PeriodTag
            // all give null.
            if (timeline.getWindowCount() != 0) {
                int windowIndex = chunk.windowIndex;
                if (windowIndex < timeline.getWindowCount()) {
                    Window window = new Window();
                    timeline.getWindow(windowIndex, window, 0L);
                    LocalConfiguration medium = window.mediaItem.localConfiguration;
                    Object mTag;
                    if (medium == null || !((mTag = medium.tag) instanceof PeriodTag)) {
                        mTag = null;
                    }
                    if (mTag != null) {
                        queueIntercept = ((PeriodTag) mTag).state;
                    } else {
                        queueIntercept = null;
                    }
                } else {
                    queueIntercept = null;
                }
            } else {
                queueIntercept = null;
            }

            String cpnId = queueIntercept != null ? queueIntercept.cpn : "null";
            // Missing sessions are written as the text "null" in the logged message.
            String outputStatus = LogHelper.concat(nextState != null ? nextState.cpn : "null", cpnId, "eventTimeCpn:", ";queuedPlaybackCpn.");
            PlayerLog.log(LogTag.EXO, "%s", outputStatus);

            ErrorBuilder parser = new ErrorBuilder("player.fatalexception");
            Window pw = streamPlayer.currentWindow();
            long overallDur;
            // The error time is -1 when the player has no current window.
            if (pw == null) {
                overallDur = -1L;
            } else {
                long windowPositionUs = pw.positionInFirstPeriodUs;
                int sdkInt = Util.SDK_INT;
                // Converts the window's first-period offset from µs to ms, leaving sentinels
                // unchanged, and adds the player position. For example, 2,000,000 µs plus 3500 ms
                // gives 5500 ms.
                long windowPositionMs = windowPositionUs != -9223372036854775807L && windowPositionUs != Long.MIN_VALUE
                        ? windowPositionUs / 1000L : windowPositionUs;
                overallDur = windowPositionMs + streamPlayer.player.getCurrentPosition();
            }

            parser.timeMs = Optional.of(overallDur);
            parser.detail = outputStatus;
            ErrorConverter converter = parser.build();

            ConfigNode detailsNode = streamPlayer.mediaQueue.sentinel.experimentFlags;
            if (detailsNode.booleanFlagBase + 45 >= 0) {
                boolean deepFlag = FlagHolder.state.enabled;
            }
            boolean deepFlag = FlagHolder.state.enabled;
            ConfigBlock baseNode = detailsNode.block;
            if (baseNode != null) {
                ClientConfig rawNode;
                if (baseNode.cachedConfig == null) {
                    Flowable target = baseNode.flowable;
                    Object defaultConfig = ClientConfig.DEFAULT;
                    BlockingBaseSubscriber holder = new BlockingValueSubscriber();
                    try {
                        BiFunction subscribeHook = RxJavaPlugins.onFlowableSubscribe;
                        target.subscribeActual(holder);
                    } catch (NullPointerException ignored) {
                        throw ignored;
                    } catch (Throwable catchErr) {
                        Exceptions.throwIfFatal(catchErr);
                        RxJavaPlugins.onError(catchErr);
                        NullPointerException wraps = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wraps.initCause(catchErr);
                        throw wraps;
                    }
                    Object hObj = holder.blockingGet();
                    rawNode = (ClientConfig) (hObj != null ? hObj : defaultConfig);
                } else {
                    rawNode = baseNode.cachedConfig;
                }
                ExperimentConfig exp = rawNode.experiments;
                if (exp == null) {
                    exp = ExperimentConfig.DEFAULT;
                }
                exp.getClass();
                ConfigValue explicitMap = (ConfigValue) Collections.unmodifiableMap(exp.values).get(45389058L);
                // With the experiment on, the error is marked non-fatal and its fatal type name is
                // replaced by the plain exception name.
                if (explicitMap != null && explicitMap.valueCase == 1 && (Boolean) explicitMap.value) {
                    converter.fatal = false;
                    if (converter.type.equals("player.fatalexception")) {
                        converter.type = "player.exception";
                    }
                }
            }

            // Posted to the player's main handler, so the error is handled there rather than on
            // this callback's thread.
            streamPlayer.mainHandler.post(new StreamErrorRunnable(this, converter));
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
        // unchanged. The RuntimeException return type lets callers write throw.
        throw (T) e;
    }
}
