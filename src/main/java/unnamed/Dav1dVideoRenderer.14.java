/*
 * Pulls decoded frames from the dav1d decoder wrapper and decides, once per call, whether the
 * renderer's stream has ended, whether a frame was processed, and whether the first or warm-up
 * frame should be reported. drainOutputBuffer keeps at most one dequeued output buffer in a field
 * across calls and retries it until processOutputBuffer accepts it. It shares inherited renderer
 * state such as the decoder state, the end-of-stream and pending-frame flags, and the warm-up
 * markers. Several boolean feature switches decide the flow, and each is read the same way: from
 * the host's cached flags when present, otherwise from an experiment config snapshot.
 */
package unnamed;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import j$.util.DesugarCollections;

/**
 * The fields read but not declared here (playbackHost, warmingUp, endOfStreamReached,
 * restartPending, firstFramePending, streamEndTimeUs, hasOutput, renderingStarted,
 * firstFramePositionUs, firstFrameTimeUs, warmupReported, warmupElapsedUs, warmupPositionUs) are
 * inherited, so the drain logic changes state that other renderer code also sees.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    /**
     * Cleared when an end-of-stream buffer comes out and when a pending frame is reported; it is
     * the pending flag that is checked when warm-frame tracking or the end-of-stream hold switch
     * is on.
     */
    boolean warmFramePending;
    /**
     * While this is null, drainOutputBuffer does nothing and returns false; its decoder member is
     * the only source of output buffers here.
     */
    CodecAdapter dav1dDecoder;
    /**
     * Read only when the end-of-stream hold switch is on: an empty output queue in decoder state 3
     * is not treated as the end until this is true.
     */
    boolean inputStreamEnded;
    /**
     * Holds a dequeued buffer that has not yet been processed, so the next call retries the same
     * frame instead of dequeuing a new one; it is nulled once processed or once an end-of-stream
     * buffer is released.
     */
    private VideoDecoderOutputBuffer outputBuffer;
    private Object outputSurface;
    private boolean codecFlushed;
    /**
     * Set only when an end-of-stream buffer arrives in a decoder state other than 2 or 3, after
     * that buffer has been released.
     */
    private boolean outputEnded;
    private DecoderInputFormat videoSink;
    private long droppedFrameStartMs;
    /**
     * Lowered by each dequeued buffer's skipped count and by one for each frame processed while
     * warming up; while it is above zero the hold switch can delay end-of-stream until playback
     * reaches streamEndTimeUs.
     */
    private int buffersInCodec;
    private boolean dav1dActive;
    private final VideoEventDispatcher eventDispatcher;
    /**
     * Drives end-of-stream handling: state 2 rebuilds the decoder, state 3 moves to 4 when output
     * is exhausted, and other states just release the end-of-stream buffer.
     */
    int decoderState;
    private int decoderStatus;
    /**
     * Collects the skipped-frame counts that the decoder reports on each dequeued output buffer.
     */
    RenderCounters decoderCounters;

    // Each flag lookup prefers the cached player flags and otherwise reads the experiment config.
    final boolean drainOutputBuffer(long positionUs, long elapsedRealtimeUs) {
        // A local copy is taken so the null check and the dequeue below use the same decoder
        // reference for this call.
        CodecAdapter dav1dDecoder = this.dav1dDecoder;
        boolean result = false;
        if (dav1dDecoder != null) {
            VideoDecoderOutputBuffer outputBuffer = this.outputBuffer;
            // Dequeue only when no buffer is carried over from an earlier call, so a frame that
            // processOutputBuffer refused is offered again before any later one.
            if (outputBuffer == null) {
                outputBuffer = dav1dDecoder.decoder.dequeueOutputBuffer();
                this.outputBuffer = outputBuffer;
                if (outputBuffer == null) {
                    // An empty output queue ends the stream only in state 3; in any other state
                    // the call returns false and waits for more output.
                    if (this.decoderState == 3) {
                        // playbackHost is cast to PlayerFeatureFlags without a check, so this
                        // lookup relies on the host being of that type.
                        PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                        PlayerFlags cache = flags.cache;
                        boolean holdEndOfStream;
                        if (cache != null) {
                            holdEndOfStream = cache.deferEndOfStream;
                        } else {
                            // With no cached flags, the value comes from the player's experiment
                            // state; an absent context counts as switched off.
                            ExperimentState experiments = flags.player.handler.experiments;
                            if (experiments.offset + 503 >= 0) {
                                boolean debugEnabled = DebugFlags.instance.enabled;
                            }
                            boolean debugEnabled = DebugFlags.instance.enabled;
                            ExperimentValues context = experiments.context;
                            if (context != null) {
                                ExperimentConfig2 snapshot;
                                // A missing cached snapshot is read fresh from the source into a
                                // holder. Nothing here stores it back into cachedConfig, so every
                                // lookup made while it is null reads the source again.
                                if (context.cachedConfig == null) {
                                    ProtoSource source = context.source;
                                    Object fallback = ExperimentConfig2.DEFAULT;
                                    ResultHolder holder = new ResultHolderImpl();
                                    try {
                                        ErrorHandlerHolder sink = ErrorHandlers.sink;
                                        source.readInto(holder);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorReporter.report(e);
                                        ErrorHandlers.report(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    // A null result from the source falls back to the default
                                    // snapshot, so the steps below always have a snapshot to read.
                                    Object received = holder.value();
                                    snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                                } else {
                                    snapshot = context.cachedConfig;
                                }
                                // A snapshot without an experiment config uses the default config,
                                // so the map lookup below cannot fail on a missing config.
                                ExperimentConfig config = snapshot.experimentConfig;
                                if (config == null) {
                                    config = ExperimentConfig.DEFAULT;
                                }
                                // The entry counts only when its type is 1, where its value is
                                // read as a Boolean; a missing entry or any other type leaves the
                                // switch off.
                                ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45849092L);
                                if (entry != null && entry.type == 1) {
                                    holdEndOfStream = (Boolean) entry.value;
                                } else {
                                    holdEndOfStream = false;
                                }
                            } else {
                                holdEndOfStream = false;
                            }
                        }
                        // With the hold switch on, the end waits for input to end and, while
                        // buffers remain in the codec, for playback to reach a known end time.
                        // Example: inputStreamEnded true, buffersInCodec 2, streamEndTimeUs
                        // 5,000,000 and positionUs 4,900,000 returns false; at 5,000,000 the end
                        // is accepted. An end time of zero or less keeps waiting as long as
                        // buffers remain.
                        if (holdEndOfStream) {
                            if (!inputStreamEnded) {
                                return result;
                            }
                            if (buffersInCodec > 0) {
                                long endTimeUs = streamEndTimeUs;
                                if (endTimeUs <= 0L || positionUs < endTimeUs) {
                                    return result;
                                }
                            }
                        }
                        // Marks the end before the callback so that onEndOfStreamDrained and the
                        // restart check below see the updated state.
                        endOfStreamReached = true;
                        this.decoderState = 4;
                        onEndOfStreamDrained();
                        // A restart requested earlier runs only after the end has been reached;
                        // the flag is cleared first so the restart runs once, and the call returns
                        // false.
                        if (this.restartPending && endOfStreamReached) {
                            this.restartPending = false;
                            handlePendingRestart();
                            return false;
                        }
                    }
                    // Nothing was dequeued, so result is still false.
                    return result;
                }
                // Frames the decoder skipped still count as leaving the codec. Example: 3 skipped
                // with buffersInCodec at 5 leaves 2 and adds 3 to skippedFrames.
                decoderCounters.skippedFrames += outputBuffer.skippedOutputBufferCount;
                buffersInCodec -= outputBuffer.skippedOutputBufferCount;
            }
            // The buffer checked here is either the one just dequeued or the one carried over from
            // an earlier call.
            if (outputBuffer.isEndOfStream()) {
                // An end-of-stream buffer cancels any warm frame still waiting to be reported.
                warmFramePending = false;
                PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                PlayerFlags cache = flags.cache;
                boolean holdEndOfStream;
                if (cache != null) {
                    holdEndOfStream = cache.deferEndOfStream;
                } else {
                    ExperimentState experiments = flags.player.handler.experiments;
                    if (experiments.offset + 503 >= 0) {
                        boolean debugEnabled = DebugFlags.instance.enabled;
                    }
                    boolean debugEnabled = DebugFlags.instance.enabled;
                    ExperimentValues context = experiments.context;
                    if (context != null) {
                        ExperimentConfig2 snapshot;
                        if (context.cachedConfig == null) {
                            ProtoSource source = context.source;
                            Object fallback = ExperimentConfig2.DEFAULT;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder sink = ErrorHandlers.sink;
                                source.readInto(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.report(e);
                                ErrorHandlers.report(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object received = holder.value();
                            snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                        } else {
                            snapshot = context.cachedConfig;
                        }
                        ExperimentConfig config = snapshot.experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45849092L);
                        if (entry != null && entry.type == 1) {
                            holdEndOfStream = (Boolean) entry.value;
                        } else {
                            holdEndOfStream = false;
                        }
                    } else {
                        holdEndOfStream = false;
                    }
                }
                // firstFramePending is kept only when the hold switch is on and the state is 3;
                // otherwise end-of-stream cancels it as well.
                if (!holdEndOfStream || this.decoderState != 3) {
                    firstFramePending = false;
                }
                int decoderState = this.decoderState;
                // In state 2 the decoder is released and set up again instead of finishing the
                // stream, and the call reports no processed frame.
                if (decoderState == 2) {
                    releaseDecoder();
                    maybeInitDecoder();
                    return false;
                }
                // In states other than 2 and 3 the end-of-stream buffer is released and dropped
                // here, and outputEnded records that output has finished.
                if (decoderState != 3) {
                    this.outputBuffer.release();
                    this.outputBuffer = null;
                    outputEnded = true;
                    return false;
                }
                // In state 3 the same end sequence as the empty-queue path runs. The buffer stays
                // in outputBuffer and result is still false at the end.
                endOfStreamReached = true;
                this.decoderState = 4;
                onEndOfStreamDrained();
                if (this.restartPending && endOfStreamReached) {
                    this.restartPending = false;
                    handlePendingRestart();
                    return false;
                }
            } else {
                // The timestamp is read first because the field is nulled once the frame is
                // processed, and both the callback and the first-frame time need it.
                long timeUs = this.outputBuffer.timeUs;
                // If this returns false, the buffer stays in outputBuffer and is offered again on
                // the next call.
                boolean processed = processOutputBuffer(positionUs, elapsedRealtimeUs);
                if (processed) {
                    // While warming up, a processed frame only lowers the in-codec count;
                    // onProcessedOutputBuffer is called only outside warm-up.
                    if (warmingUp) {
                        buffersInCodec--;
                    } else {
                        super.onProcessedOutputBuffer(timeUs);
                    }
                    this.outputBuffer = null;
                }
                PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                PlayerFlags cache = flags.cache;
                boolean holdEndOfStream;
                if (cache != null) {
                    holdEndOfStream = cache.deferEndOfStream;
                } else {
                    ExperimentState experiments = flags.player.handler.experiments;
                    if (experiments.offset + 503 >= 0) {
                        boolean debugEnabled = DebugFlags.instance.enabled;
                    }
                    boolean debugEnabled = DebugFlags.instance.enabled;
                    ExperimentValues context = experiments.context;
                    if (context != null) {
                        ExperimentConfig2 snapshot;
                        if (context.cachedConfig == null) {
                            ProtoSource source = context.source;
                            Object fallback = ExperimentConfig2.DEFAULT;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder sink = ErrorHandlers.sink;
                                source.readInto(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.report(e);
                                ErrorHandlers.report(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object received = holder.value();
                            snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                        } else {
                            snapshot = context.cachedConfig;
                        }
                        ExperimentConfig config = snapshot.experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45849092L);
                        if (entry != null && entry.type == 1) {
                            holdEndOfStream = (Boolean) entry.value;
                        } else {
                            holdEndOfStream = false;
                        }
                    } else {
                        holdEndOfStream = false;
                    }
                }
                // 0 blocks the first-frame report while warm-up with the hold switch is still
                // short of end-of-stream; 1 allows it. Example: hold on, warmingUp true,
                // endOfStreamReached false gives 0.
                int canRender = holdEndOfStream && warmingUp && !endOfStreamReached ? 0 : 1;
                PlayerFeatureFlags firstFrameFlags = (PlayerFeatureFlags) playbackHost;
                PlayerFlags firstFrameCache = firstFrameFlags.cache;
                boolean trackWarmFrame;
                // The warm-frame tracking switch is read like the others, but its fallback comes
                // from the device experiment state under its own key.
                if (firstFrameCache != null) {
                    trackWarmFrame = firstFrameCache.trackWarmFrame;
                } else {
                    ExperimentState deviceExperiments = firstFrameFlags.player.handler.deviceExperiments;
                    if (deviceExperiments.offset + 382 >= 0) {
                        boolean debugEnabled = DebugFlags.instance.enabled;
                    }
                    boolean debugEnabled = DebugFlags.instance.enabled;
                    ExperimentValues context = deviceExperiments.context;
                    if (context == null) {
                        trackWarmFrame = false;
                    } else {
                        ExperimentConfig2 snapshot;
                        if (context.cachedConfig == null) {
                            ProtoSource source = context.source;
                            Object fallback = ExperimentConfig2.DEFAULT;
                            ResultHolder holder = new ResultHolderImpl();
                            try {
                                ErrorHandlerHolder sink = ErrorHandlers.sink;
                                source.readInto(holder);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                ErrorReporter.report(e);
                                ErrorHandlers.report(e);
                                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                            Object received = holder.value();
                            snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                        } else {
                            snapshot = context.cachedConfig;
                        }
                        ExperimentConfig config = snapshot.experimentConfig;
                        if (config == null) {
                            config = ExperimentConfig.DEFAULT;
                        }
                        ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45832950L);
                        trackWarmFrame = entry != null && entry.type == 1 ? ((Boolean) entry.value).booleanValue() : false;
                    }
                }
                boolean framePending;
                // Picks which pending flag gates the report: warmFramePending when tracking is on
                // or the hold switch is on, otherwise firstFramePending.
                if (!trackWarmFrame) {
                    PlayerFeatureFlags holdFlags = (PlayerFeatureFlags) playbackHost;
                    PlayerFlags holdCache = holdFlags.cache;
                    boolean holdEnabled;
                    if (holdCache != null) {
                        holdEnabled = holdCache.deferEndOfStream;
                    } else {
                        ExperimentState experiments = holdFlags.player.handler.experiments;
                        if (experiments.offset + 503 >= 0) {
                            boolean debugEnabled = DebugFlags.instance.enabled;
                        }
                        boolean debugEnabled = DebugFlags.instance.enabled;
                        ExperimentValues context = experiments.context;
                        if (context != null) {
                            ExperimentConfig2 snapshot;
                            if (context.cachedConfig == null) {
                                ProtoSource source = context.source;
                                Object fallback = ExperimentConfig2.DEFAULT;
                                ResultHolder holder = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder sink = ErrorHandlers.sink;
                                    source.readInto(holder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.report(e);
                                    ErrorHandlers.report(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object received = holder.value();
                                snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                            } else {
                                snapshot = context.cachedConfig;
                            }
                            ExperimentConfig config = snapshot.experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45849092L);
                            if (entry != null && entry.type == 1) {
                                holdEnabled = (Boolean) entry.value;
                            } else {
                                holdEnabled = false;
                            }
                        } else {
                            holdEnabled = false;
                        }
                    }
                    if (!holdEnabled) {
                        framePending = firstFramePending;
                    } else {
                        framePending = warmFramePending;
                    }
                } else {
                    framePending = warmFramePending;
                }
                // Reporting happens only for a frame processed on this call, so a refused frame
                // never changes the first-frame state.
                if (processed) {
                    PlayerFeatureFlags holdFlags = (PlayerFeatureFlags) playbackHost;
                    PlayerFlags holdCache = holdFlags.cache;
                    boolean holdEnabled;
                    if (holdCache != null) {
                        holdEnabled = holdCache.deferEndOfStream;
                    } else {
                        ExperimentState experiments = holdFlags.player.handler.experiments;
                        if (experiments.offset + 503 >= 0) {
                            boolean debugEnabled = DebugFlags.instance.enabled;
                        }
                        boolean debugEnabled = DebugFlags.instance.enabled;
                        ExperimentValues context = experiments.context;
                        if (context != null) {
                            ExperimentConfig2 snapshot;
                            if (context.cachedConfig == null) {
                                ProtoSource source = context.source;
                                Object fallback = ExperimentConfig2.DEFAULT;
                                ResultHolder holder = new ResultHolderImpl();
                                try {
                                    ErrorHandlerHolder sink = ErrorHandlers.sink;
                                    source.readInto(holder);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    ErrorReporter.report(e);
                                    ErrorHandlers.report(e);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(e);
                                    throw wrapped;
                                }
                                Object received = holder.value();
                                snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                            } else {
                                snapshot = context.cachedConfig;
                            }
                            ExperimentConfig config = snapshot.experimentConfig;
                            if (config == null) {
                                config = ExperimentConfig.DEFAULT;
                            }
                            ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45849092L);
                            if (entry != null && entry.type == 1) {
                                holdEnabled = (Boolean) entry.value;
                            } else {
                                holdEnabled = false;
                            }
                        } else {
                            holdEnabled = false;
                        }
                    }
                    // With the hold switch on, the report also needs renderingStarted; in every
                    // case it needs hasOutput, a pending frame, and canRender at 1.
                    if ((!holdEnabled || renderingStarted) && hasOutput && framePending && canRender != 0) {
                        // Both pending flags are cleared together so the frame is reported only
                        // once, whichever flag gated it.
                        warmFramePending = false;
                        firstFramePending = false;
                        firstFramePositionUs = positionUs;
                        PlaybackHost host = playbackHost;
                        if (host != null) {
                            PlayerFeatureFlags timeFlags = (PlayerFeatureFlags) host;
                            PlayerFlags timeCache = timeFlags.cache;
                            boolean keepFirstFrameTime;
                            if (timeCache != null) {
                                keepFirstFrameTime = timeCache.keepFirstFrameTime;
                            } else {
                                ExperimentState experiments = timeFlags.player.handler.experiments;
                                if (experiments.offset + 484 >= 0) {
                                    boolean debugEnabled = DebugFlags.instance.enabled;
                                }
                                boolean debugEnabled = DebugFlags.instance.enabled;
                                ExperimentValues context = experiments.context;
                                if (context != null) {
                                    ExperimentConfig2 snapshot;
                                    if (context.cachedConfig == null) {
                                        ProtoSource source = context.source;
                                        Object fallback = ExperimentConfig2.DEFAULT;
                                        ResultHolder holder = new ResultHolderImpl();
                                        try {
                                            ErrorHandlerHolder sink = ErrorHandlers.sink;
                                            source.readInto(holder);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            ErrorReporter.report(e);
                                            ErrorHandlers.report(e);
                                            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            wrapped.initCause(e);
                                            throw wrapped;
                                        }
                                        Object received = holder.value();
                                        snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                                    } else {
                                        snapshot = context.cachedConfig;
                                    }
                                    ExperimentConfig config = snapshot.experimentConfig;
                                    if (config == null) {
                                        config = ExperimentConfig.DEFAULT;
                                    }
                                    ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45838557L);
                                    if (entry != null && entry.type == 1) {
                                        keepFirstFrameTime = (Boolean) entry.value;
                                    } else {
                                        keepFirstFrameTime = false;
                                    }
                                } else {
                                    keepFirstFrameTime = false;
                                }
                            }
                            // With keepFirstFrameTime on, firstFrameTimeUs is set only while it is
                            // still 0, so the earliest reported frame keeps its time; otherwise,
                            // or with no host, each report overwrites it.
                            if (keepFirstFrameTime) {
                                if (firstFrameTimeUs == 0L) {
                                    firstFrameTimeUs = timeUs;
                                }
                            } else {
                                firstFrameTimeUs = timeUs;
                            }
                        } else {
                            firstFrameTimeUs = timeUs;
                        }
                        PlayerFeatureFlags logFlags = (PlayerFeatureFlags) playbackHost;
                        PlayerFlags logCache = logFlags.cache;
                        boolean logWarmup;
                        if (logCache != null) {
                            logWarmup = logCache.logDecoderWarmup;
                        } else {
                            ExperimentState deviceExperiments = logFlags.player.handler.deviceExperiments;
                            if (deviceExperiments.offset + 352 >= 0) {
                                boolean debugEnabled = DebugFlags.instance.enabled;
                            }
                            boolean debugEnabled = DebugFlags.instance.enabled;
                            ExperimentValues context = deviceExperiments.context;
                            if (context != null) {
                                ExperimentConfig2 snapshot;
                                if (context.cachedConfig == null) {
                                    ProtoSource source = context.source;
                                    Object fallback = ExperimentConfig2.DEFAULT;
                                    ResultHolder holder = new ResultHolderImpl();
                                    try {
                                        ErrorHandlerHolder sink = ErrorHandlers.sink;
                                        source.readInto(holder);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorReporter.report(e);
                                        ErrorHandlers.report(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object received = holder.value();
                                    snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                                } else {
                                    snapshot = context.cachedConfig;
                                }
                                ExperimentConfig config = snapshot.experimentConfig;
                                if (config == null) {
                                    config = ExperimentConfig.DEFAULT;
                                }
                                ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45800574L);
                                if (entry != null && entry.type == 1) {
                                    logWarmup = (Boolean) entry.value;
                                } else {
                                    logWarmup = false;
                                }
                            } else {
                                logWarmup = false;
                            }
                        }
                        // When the switch is on and the player has a logger, an event-log entry is
                        // written for this first or warm frame.
                        if (logWarmup) {
                            PlaybackLogger logger = ((PlayerFeatureFlags) playbackHost).player.logger;
                            if (logger != null) {
                                logger.eventLog.log("rbrd", "dec_warm.dav1d");
                            }
                        }
                        PlayerFeatureFlags notifyFlags = (PlayerFeatureFlags) playbackHost;
                        PlayerFlags notifyCache = notifyFlags.cache;
                        // The notify switch is written straight into result, which is still false;
                        // with no context or no usable entry it stays false.
                        if (notifyCache != null) {
                            result = notifyCache.notifyWarmFrame;
                        } else {
                            ExperimentState experiments = notifyFlags.player.handler.experiments;
                            if (experiments.offset + 540 >= 0) {
                                boolean debugEnabled = DebugFlags.instance.enabled;
                            }
                            boolean debugEnabled = DebugFlags.instance.enabled;
                            ExperimentValues context = experiments.context;
                            if (context != null) {
                                ExperimentConfig2 snapshot;
                                if (context.cachedConfig == null) {
                                    ProtoSource source = context.source;
                                    Object fallback = ExperimentConfig2.DEFAULT;
                                    ResultHolder holder = new ResultHolderImpl();
                                    try {
                                        ErrorHandlerHolder sink = ErrorHandlers.sink;
                                        source.readInto(holder);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        ErrorReporter.report(e);
                                        ErrorHandlers.report(e);
                                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                    Object received = holder.value();
                                    snapshot = (ExperimentConfig2) (received != null ? received : fallback);
                                } else {
                                    snapshot = context.cachedConfig;
                                }
                                ExperimentConfig config = snapshot.experimentConfig;
                                if (config == null) {
                                    config = ExperimentConfig.DEFAULT;
                                }
                                ConfigValue entry = (ConfigValue) DesugarCollections.unmodifiableMap(config.values).get(45863098L);
                                if (entry != null && entry.type == 1) {
                                    result = (Boolean) entry.value;
                                }
                            }
                        }
                        // The warm-up callback needs the notify switch, an end of stream already
                        // reached, and no earlier warm-up report; the elapsed time is reset to 0
                        // and the position recorded first so the callback sees them.
                        if (result && endOfStreamReached && !warmupReported) {
                            warmupElapsedUs = 0L;
                            warmupPositionUs = positionUs;
                            onWarmupFrameRendered();
                        }
                    }
                }
                // Whatever the notify switch set, the returned value is whether this frame was
                // processed.
                result = processed;
            }
        }
        // Reached with false when there is no decoder or after the state-3 end-of-stream buffer,
        // and with the processed result after a regular frame.
        return result;
    }
}
