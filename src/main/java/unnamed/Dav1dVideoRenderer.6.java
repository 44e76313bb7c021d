package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import j$.util.DesugarCollections;
import j$.util.Objects;

/**
 * A video renderer that decodes through dav1dDecoder. It can output to a Surface, to a
 * FrameListener or to nothing. Its behaviour is tuned by flags read from playbackHost.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {

    /**
     * The lateness in microseconds beyond which output skips ahead to the next keyframe.
     */
    private static final int MAX_LATE_THRESHOLD_US = 500_000;

    private static final String TAG = "CODEC_SPLICE_DAV1D";
    CodecAdapter dav1dDecoder;

    private DecoderInputFormat videoSink;
    private final EventDispatcher eventDispatcher;
    private boolean codecInitialized;
    private boolean codecFlushed;
    private boolean codecErrored;
    private final long allowedJoiningTimeMs;
    boolean outputStarted;
    boolean firstFrameRendered;
    DecoderCounters decoderCounters;
    private final long allowedJoiningTimeMs2;
    private final BufferPool bufferQueue;
    private int consecutiveDrops;
    private int droppedFrameCount;
    private long lastRenderTimeUs;
    private VideoDecoderOutputBuffer outputBuffer;
    private boolean dropOutputBuffer;
    private long clockTimeUs;
    private long firstFrameDeadlineMs;
    /**
     * The output mode passed to the decoder: 1 for a Surface, 0 for a FrameListener, -1 when there
     * is no output.
     */
    private int lastOutputIndex;
    private Format decoderState2;
    private FrameListener frameListener;
    /**
     * Drop count at which dropped frames are reported. Zero or less disables reporting.
     */
    private final int maxConsecutiveDrops;
    private FrameBufferPool bufferPool;
    private Object outputSurface;
    private int decoderStatus;
    private boolean codecStarted;
    private int buffersInCodec;

    private final void setOutput(Object output) {
        // This is computed before any field changes, because it compares against the previous
        // outputSurface.
        boolean surfaceChanged =
                output instanceof Surface
                        && ((Surface) output).isValid()
                        && !Objects.equals(this.outputSurface, output);
        boolean logSurfaceSwap = false;
        // An invalid Surface is treated like any other unusable object. The output is cleared and
        // the mode is set to -1.
        if (output instanceof Surface && ((Surface) output).isValid()) {
            this.codecSurface = (Surface) output;
            this.frameListener = null;
            this.lastOutputIndex = 1;
        } else if (output instanceof FrameListener) {
            this.codecSurface = null;
            this.frameListener = (FrameListener) output;
            this.lastOutputIndex = 0;
        } else {
            this.codecSurface = null;
            this.frameListener = null;
            this.lastOutputIndex = -1;
            // Nulling output makes an invalid object compare equal to a missing one, so replacing
            // nothing with junk is not treated as a change.
            output = null;
        }
        // Mode, listeners and timing are reset only when the output really changes. Setting the
        // same output again only re-posts the video info and, in status 3, the first-frame event.
        if (!Objects.equals(this.outputSurface, output)) {
            // The swap is logged only when a valid Surface replaces a different one and the flag
            // allows it.
            if (surfaceChanged) {
                PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) this.playbackHost;
                CachedFlags cachedFlags = featureFlags.cache;
                if (cachedFlags != null) {
                    logSurfaceSwap = cachedFlags.logSurfaceSwap;
                } else {
                    ConfigHolder config = featureFlags.player.configs.videoConfig;
                    if (config.offset + 352 >= 0) {
                        boolean enabled = ConfigFlags.defaults.enabled;
                    }
                    boolean enabled = ConfigFlags.defaults.enabled;
                    ExperimentValues values = config.experimentValues;
                    if (values != null) {
                        FlagSnapshot snapshot;
                        if (values.snapshot == null) {
                            SnapshotStream stream = values.snapshotStream;
                            Object defaultSnapshot = FlagSnapshot.defaultInstance;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            try {
                                SubscribeHook hook = StreamHooks.onSubscribeHook;
                                stream.subscribeActual(subscriber);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamErrors.throwIfFatal(e);
                                StreamHooks.onError(e);
                                // A Throwable that throwIfFatal lets through is passed to the
                                // error hook and then rethrown as a NullPointerException with the
                                // original as its cause. A NullPointerException is rethrown as it
                                // is.
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            // This blocks until the stream yields a first value. A null value
                            // falls back to the default snapshot.
                            Object value = subscriber.blockingGet();
                            snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                        } else {
                            snapshot = values.snapshot;
                        }
                        FlagMap flagMap = snapshot.flags;
                        // A snapshot without flags is read as the default map, so lookups never
                        // see null.
                        if (flagMap == null) {
                            flagMap = FlagMap.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45800574L);
                        // Only a value of case 1 is read as a boolean. Any other case leaves the
                        // default in place.
                        if (flagValue != null && flagValue.valueCase == 1) {
                            logSurfaceSwap = (Boolean) flagValue.value;
                        }
                    }
                }
                if (logSurfaceSwap) {
                    PlaybackReporter reporter = ((PlayerFeatureFlags) this.playbackHost).player.reporter;
                    if (reporter != null) {
                        reporter.eventLogger.logEvent("ecdi", "sf_swap.dav1d;sf_swap.attached:sec");
                    }
                }
            }
            this.outputSurface = output;
            if (output != null) {
                if (this.dav1dDecoder != null) {
                    // An existing decoder is switched to the new output mode at once. A decoder
                    // created later is outside this method.
                    this.dav1dDecoder.decoder.setOutputMode(this.lastOutputIndex);
                }
                DecoderInputFormat videoSink = this.videoSink;
                if (videoSink != null) {
                    EventDispatcher eventDispatcher = this.eventDispatcher;
                    Handler handler = eventDispatcher.handler;
                    if (handler != null) {
                        handler.post(new VideoInfoRunnable(eventDispatcher, videoSink));
                    }
                }
                // Caps the status at 1 so a new or removed output must render a first frame again.
                // For example, 3 becomes 1, while 0 stays 0.
                this.decoderStatus = Math.min(this.decoderStatus, 1);
                if (this.playbackState == 2) {
                    this.codecInitialized = true;
                    // elapsedRealtime is in milliseconds, so the deadline is too. For example,
                    // 10,000 + 5,000 gives 15,000. A non-positive joining time leaves the deadline
                    // unset.
                    this.clockTimeUs =
                            this.allowedJoiningTimeMs2 > 0L
                                    ? SystemClock.elapsedRealtime() + this.allowedJoiningTimeMs2
                                    : -9223372036854775807L;
                }
            } else {
                // With no output, the cached video info is cleared so it is not reported to the
                // next output.
                this.videoSink = null;
                this.decoderStatus = Math.min(this.decoderStatus, 1);
            }
        } else if (output != null) {
            DecoderInputFormat videoSink = this.videoSink;
            if (videoSink != null) {
                EventDispatcher eventDispatcher = this.eventDispatcher;
                Handler handler = eventDispatcher.handler;
                if (handler != null) {
                    handler.post(new VideoInfoRunnable(eventDispatcher, videoSink));
                }
            }
            if (decoderStatus == 3) {
                Object outputSurface = this.outputSurface;
                if (outputSurface != null) {
                    EventDispatcher eventDispatcher = this.eventDispatcher;
                    Handler handler = eventDispatcher.handler;
                    if (handler != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        handler.post(new FirstFrameRunnable(eventDispatcher, outputSurface, elapsedRealtime));
                    }
                }
            }
        }
    }

    /**
     * Adds skipped input buffers and total output buffers to the drop counters. For example,
     * skipped 3 and total 2 add 3 to droppedInputBufferCount and 5 to droppedBufferCount and to
     * both drop runs.
     */
    private final void updateDroppedBufferCounters(int skipped, int total) {
        DecoderCounters decoderCounters = this.decoderCounters;
        decoderCounters.droppedInputBufferCount = decoderCounters.droppedInputBufferCount + skipped;
        int aux = skipped + total;
        decoderCounters.droppedBufferCount = decoderCounters.droppedBufferCount + aux;
        this.droppedFrameCount += aux;
        consecutiveDrops += aux;

        decoderCounters.maxConsecutiveDroppedBufferCount =
                Math.max(consecutiveDrops, decoderCounters.maxConsecutiveDroppedBufferCount);

        // A maxConsecutiveDrops of zero or less turns reporting off. Otherwise droppedFrameCount
        // reaching the limit triggers a report.
        if (maxConsecutiveDrops > 0 && droppedFrameCount >= maxConsecutiveDrops) {
            reportDroppedFrames();
        }
    }

    /**
     * Prepares decoding ahead of playback. Any failure is logged and rethrown to the caller.
     */
    private final void warmUp() {
        if (!audioOnly) {
            try {
                // The video path creates the decoder only when none exists, so repeated calls keep
                // the same decoder.
                if (dav1dDecoder == null) {
                    createDecoder();
                }
                return;
            } catch (Exception e) {
                synchronized (CodecLogger.lock) {
                    Log.e(TAG, CodecLogger.appendThrowable("ERROR on initializing Dav1dDecoder for warmup: ", e));
                }
                throw e;
            }
        }
        try {
            PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) playbackHost;
            CachedFlags cachedFlags = featureFlags.cache;
            boolean warmupEnabled;
            if (cachedFlags != null) {
                warmupEnabled = cachedFlags.codecWarmupEnabled;
            } else {
                ConfigHolder config = featureFlags.player.configs.codecConfig;
                if (config.offset + 503 >= 0) {
                    boolean enabled = ConfigFlags.defaults.enabled;
                }
                boolean enabled = ConfigFlags.defaults.enabled;
                ExperimentValues values = config.experimentValues;
                if (values != null) {
                    FlagSnapshot snapshot;
                    if (values.snapshot == null) {
                        SnapshotStream stream = values.snapshotStream;
                        Object defaultSnapshot = FlagSnapshot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                    } else {
                        snapshot = values.snapshot;
                    }
                    FlagMap flagMap = snapshot.flags;
                    if (flagMap == null) {
                        flagMap = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        warmupEnabled = (Boolean) flagValue.value;
                    } else {
                        warmupEnabled = false;
                    }
                } else {
                    warmupEnabled = false;
                }
            }
            // With the flag on, maybeReplayStream runs here, and maybeInitCodec follows after the
            // timer reset. With the flag off, only maybeInitCodec runs.
            if (warmupEnabled) {
                maybeReplayStream();
            } else {
                maybeInitCodec();
            }

            // The timer state is reset before any restart below, so a restarted timer never
            // carries old indexes or counts.
            playbackTimer.thresholdUs = 30000L;
            SessionFactory sessionFactory = this.sessionFactory;
            Objects.requireNonNull(sessionFactory);
            playbackTimer.timeSource = sessionFactory;
            playbackTimer.mode = 1;
            PlaybackTimerState state = playbackTimer.timerState;
            state.lastIndex = -1L;
            state.pendingIndex = -1L;
            state.lastTimeUs = -9223372036854775807L;
            state.frameCount = 0L;
            state.elapsedCount = 0L;

            boolean restartTimer = false;
            featureFlags = (PlayerFeatureFlags) playbackHost;
            cachedFlags = featureFlags.cache;
            if (cachedFlags != null) {
                restartTimer = cachedFlags.codecWarmupEnabled;
            } else {
                ConfigHolder config = featureFlags.player.configs.codecConfig;
                if (config.offset + 503 >= 0) {
                    boolean enabled = ConfigFlags.defaults.enabled;
                }
                boolean enabled = ConfigFlags.defaults.enabled;
                ExperimentValues values = config.experimentValues;
                if (values != null) {
                    FlagSnapshot snapshot;
                    if (values.snapshot == null) {
                        SnapshotStream stream = values.snapshotStream;
                        Object defaultSnapshot = FlagSnapshot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                    } else {
                        snapshot = values.snapshot;
                    }
                    FlagMap flagMap = snapshot.flags;
                    if (flagMap == null) {
                        flagMap = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        restartTimer = (Boolean) flagValue.value;
                    }
                }
            }
            if (restartTimer) {
                // The timer is cleared only after a first frame has rendered. It is started only
                // in playbackState 2.
                if (firstFrameRendered) playbackTimer.reset();
                if (playbackState == 2) {
                    playbackTimer.started = true;
                    long timeMs = playbackTimer.timeSource.elapsedRealtime();
                    int sdkInt = PlatformUtil.sdkInt;
                    // Milliseconds to microseconds, leaving the unset and minimum values as they are.
                    playbackTimer.startTimeUs =
                            timeMs != -9223372036854775807L && timeMs != Long.MIN_VALUE ? timeMs * 1000L : timeMs;
                    state.start();
                }
                maybeInitCodec();
            }
        } catch (Exception e) {
            synchronized (CodecLogger.lock) {
                Log.e(TAG, CodecLogger.appendThrowable("ERROR on initializing MediaCodec for warmup: ", e));
            }
            throw e;
        }
    }

    /**
     * Handles the current outputBuffer. It returns true when the buffer was rendered or released,
     * and false when it must be offered again later.
     */
    private final boolean processOutputBuffer2(long positionUs, long earlyUs) {
        PlayerFeatureFlags featureFlags = (PlayerFeatureFlags) this.playbackHost;
        CachedFlags cachedFlags = featureFlags.cache;
        boolean flagEnabled;
        if (cachedFlags != null) {
            flagEnabled = cachedFlags.codecWarmupEnabled;
        } else {
            ConfigHolder config = featureFlags.player.configs.codecConfig;
            if (config.offset + 503 >= 0) {
                boolean enabled = ConfigFlags.defaults.enabled;
            }
            boolean enabled = ConfigFlags.defaults.enabled;
            ExperimentValues values = config.experimentValues;
            if (values != null) {
                FlagSnapshot snapshot;
                if (values.snapshot == null) {
                    SnapshotStream stream = values.snapshotStream;
                    Object defaultSnapshot = FlagSnapshot.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = StreamHooks.onSubscribeHook;
                        stream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamErrors.throwIfFatal(e);
                        StreamHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = subscriber.blockingGet();
                    snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                } else {
                    snapshot = values.snapshot;
                }
                FlagMap flagMap = snapshot.flags;
                if (flagMap == null) {
                    flagMap = FlagMap.defaultInstance;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    flagEnabled = (Boolean) flagValue.value;
                } else {
                    flagEnabled = false;
                }
            } else {
                flagEnabled = false;
            }
        }
        if (flagEnabled) {
            this.pendingReset = false;
        }

        if (this.firstFrameDeadlineMs == -9223372036854775807L) {
            featureFlags = (PlayerFeatureFlags) this.playbackHost;
            cachedFlags = featureFlags.cache;
            if (cachedFlags != null) {
                flagEnabled = cachedFlags.codecWarmupEnabled;
            } else {
                ConfigHolder config = featureFlags.player.configs.codecConfig;
                if (config.offset + 503 >= 0) {
                    boolean enabled = ConfigFlags.defaults.enabled;
                }
                boolean enabled = ConfigFlags.defaults.enabled;
                ExperimentValues values = config.experimentValues;
                if (values != null) {
                    FlagSnapshot snapshot;
                    if (values.snapshot == null) {
                        SnapshotStream stream = values.snapshotStream;
                        Object defaultSnapshot = FlagSnapshot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                    } else {
                        snapshot = values.snapshot;
                    }
                    FlagMap flagMap = snapshot.flags;
                    if (flagMap == null) {
                        flagMap = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        flagEnabled = (Boolean) flagValue.value;
                    } else {
                        flagEnabled = false;
                    }
                } else {
                    flagEnabled = false;
                }
            }
            // Storing positionUs - 1 makes the positionUs != firstFrameDeadlineMs test below true
            // on this same call, so late-frame handling runs at once. Storing positionUs instead
            // makes that test false until the position moves.
            if (flagEnabled && this.firstFrameRendered) {
                long deadline = positionUs + -1L;
                this.firstFrameDeadlineMs = deadline;
            } else {
                this.firstFrameDeadlineMs = positionUs;
            }
        }


        var v = this.outputBuffer;
        // outputBuffer must be set before this is called.
        Objects.requireNonNull(v);
        long bufferStreamTimeUs = v.timeUs;
        // Negative means the frame is late. For example, timeUs 1,000,000 at position 1,040,000
        // gives -40,000, which is 40 ms late.
        long frameCutoffUs = bufferStreamTimeUs - positionUs;

        // With no output attached, frames are never rendered. A frame up to 30 ms late is held,
        // and anything later is released and counted as skipped.
        if (this.lastOutputIndex == -1) {
            if (frameCutoffUs >= -30000L) {
                return false;
            }
            this.decoderCounters.skippedOutputBufferCount++;
            v.release();
            return true;
        }

        // Picks up the format queued for this timestamp, if any.
        Format bufferFormat = (Format) this.bufferQueue.pollFloor(bufferStreamTimeUs);
        // When no format is queued for this timestamp, the previous format stays in use. The
        // earliest queued format is taken only if none has been set yet.
        if (bufferFormat != null) {
            this.decoderState2 = bufferFormat;
        } else if (this.decoderState2 == null) {
            this.decoderState2 = (Format) this.bufferQueue.pollFirst();
        }

        // For example, timeUs 5,000,000 with offsetUs 1,000,000 gives a presentation time of
        // 4,000,000.
        long presentationTimeUs = bufferStreamTimeUs - this.offsetUs;

        featureFlags = (PlayerFeatureFlags) this.playbackHost;
        cachedFlags = featureFlags.cache;
        boolean joiningSkipEnabled;
        if (cachedFlags != null) {
            joiningSkipEnabled = cachedFlags.countJoiningDropsAsSkipped;
        } else {
            ConfigHolder config = featureFlags.player.configs.videoConfig;
            if (config.offset + 324 >= 0) {
                boolean enabled = ConfigFlags.defaults.enabled;
            }
            boolean enabled = ConfigFlags.defaults.enabled;
            ExperimentValues values = config.experimentValues;
            if (values == null) {
                joiningSkipEnabled = false;
            } else {
                FlagSnapshot snapshot;
                if (values.snapshot == null) {
                    SnapshotStream stream = values.snapshotStream;
                    Object defaultSnapshot = FlagSnapshot.defaultInstance;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    stream.subscribe(subscriber);
                    Object value = subscriber.blockingGet();
                    snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                } else {
                    snapshot = values.snapshot;
                }
                FlagMap flagMap = snapshot.flags;
                if (flagMap == null) {
                    flagMap = FlagMap.defaultInstance;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45761308L);
                joiningSkipEnabled = flagValue != null && flagValue.valueCase == 1
                        ? ((Boolean) flagValue.value).booleanValue() : false;
            }
        }

        // Leaving this block by break goes on to the late-frame handling below.
        lateCheck:
        {
            // Entered unless the joining-skip flag is on, a joining deadline is set (clockTimeUs
            // is not the unset marker) and codecInitialized is false. In that case the frame goes
            // straight to the late-frame handling below.
            if (!joiningSkipEnabled
                    || this.clockTimeUs == -9223372036854775807L
                    || this.codecInitialized) {
                boolean isInit = this.playbackState == 2;
                featureFlags = (PlayerFeatureFlags) this.playbackHost;
                cachedFlags = featureFlags.cache;
                boolean earlyRenderEnabled;
                if (cachedFlags != null) {
                    earlyRenderEnabled = cachedFlags.earlyRenderEnabled;
                } else {
                    ConfigHolder config = featureFlags.player.configs.codecConfig;
                    if (config.offset + 540 >= 0) {
                        boolean enabled = ConfigFlags.defaults.enabled;
                    }
                    boolean enabled = ConfigFlags.defaults.enabled;
                    ExperimentValues values = config.experimentValues;
                    if (values == null) {
                        earlyRenderEnabled = false;
                    } else {
                        FlagSnapshot snapshot;
                        if (values.snapshot == null) {
                            SnapshotStream stream = values.snapshotStream;
                            Object defaultSnapshot = FlagSnapshot.defaultInstance;
                            BlockingSubscriber subscriber = new FirstValueSubscriber();
                            stream.subscribe(subscriber);
                            Object value = subscriber.blockingGet();
                            snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                        } else {
                            snapshot = values.snapshot;
                        }
                        FlagMap flagMap = snapshot.flags;
                        if (flagMap == null) {
                            flagMap = FlagMap.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45863098L);
                        earlyRenderEnabled = flagValue != null && flagValue.valueCase == 1
                                ? ((Boolean) flagValue.value).booleanValue() : false;
                    }
                }
                // Renders immediately when the early-render flag is on, playbackState is 2, the
                // output conditions hold and the frame is no more than 30 ms late. Otherwise it
                // falls to the decoderStatus rules.
                if (!earlyRenderEnabled
                        || !isInit
                        || (!this.tunneled || !this.outputStarted || this.audioOnly && !this.skipOutput) && !this.lowLatency
                        || frameCutoffUs < -30000L) {
                    // Decides from decoderStatus whether to render now. For 0, render only when
                    // playbackState is 2. For 1, always render. For 3, render only in state 2,
                    // when the frame is more than 30 ms late and more than 100 ms have passed
                    // since lastRenderTimeUs. Any other value throws IllegalStateException.
                    int decoderStatus = this.decoderStatus;
                    if (decoderStatus != 0) {
                        if (decoderStatus != 1) {
                            if (decoderStatus != 3) {
                                throw new IllegalStateException();
                            }
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int sdkInt = PlatformUtil.sdkInt;
                            // elapsedRealtime is in milliseconds, so it is scaled to microseconds
                            // before subtracting. For example, 2,000 ms becomes 2,000,000 µs, and
                            // with lastRenderTimeUs at 1,850,000 the gap is 150,000 µs, which
                            // passes the 100,000 limit.
                            long sinceLastRenderUs = (elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE
                                    ? elapsedRealtime * 1000L : elapsedRealtime) - this.lastRenderTimeUs;
                            if (!isInit || frameCutoffUs >= -30000L || sinceLastRenderUs <= 100000L) {
                                break lateCheck;
                            }
                        }
                    } else if (!isInit) {
                        break lateCheck;
                    }
                }
                Format decoderState2 = this.decoderState2;
                // Without a known format the frame cannot be rendered, so it is kept and false is
                // returned.
                if (decoderState2 != null) {
                    this.renderOutputBuffer(v, presentationTimeUs, decoderState2);
                    return true;
                }
                return false;
            }
        }

        // Late handling runs only in playbackState 2 and only after the position has moved past
        // the stored first-call value. Otherwise the buffer is kept and false is returned.
        if (this.playbackState == 2 && positionUs != this.firstFrameDeadlineMs) {
            // A frame more than 500,000 µs behind triggers a jump to the next keyframe instead of
            // dropping frames one at a time. For example, timeUs 1,000,000 at position 1,600,000
            // gives -600,000.
            if (frameCutoffUs < -MAX_LATE_THRESHOLD_US) {
                SampleSource sampleQueue = this.sampleQueue;
                Objects.requireNonNull(sampleQueue);
                int timeToKeyframe = sampleQueue.skipToKeyframe(positionUs - offsetUs);
                // A zero count means there is nothing to skip to, so handling falls through to the
                // per-frame rules below. A nonzero count flushes the decoder and returns false,
                // leaving the buffer unrendered.
                if (timeToKeyframe != 0) {
                    featureFlags = (PlayerFeatureFlags) this.playbackHost;
                    cachedFlags = featureFlags.cache;
                    boolean countAsSkipped;
                    if (cachedFlags != null) {
                        countAsSkipped = cachedFlags.countJoiningDropsAsSkipped;
                    } else {
                        ConfigHolder config = featureFlags.player.configs.videoConfig;
                        if (config.offset + 324 >= 0) {
                            boolean enabled = ConfigFlags.defaults.enabled;
                        }
                        boolean enabled = ConfigFlags.defaults.enabled;
                        ExperimentValues values = config.experimentValues;
                        if (values != null) {
                            FlagSnapshot snapshot;
                            if (values.snapshot == null) {
                                SnapshotStream stream = values.snapshotStream;
                                Object defaultSnapshot = FlagSnapshot.defaultInstance;
                                BlockingSubscriber subscriber = new FirstValueSubscriber();
                                stream.subscribe(subscriber);
                                Object value = subscriber.blockingGet();
                                snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                            } else {
                                snapshot = values.snapshot;
                            }
                            FlagMap flagMap = snapshot.flags;
                            if (flagMap == null) {
                                flagMap = FlagMap.defaultInstance;
                            }
                            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45761308L);
                            if (flagValue != null && flagValue.valueCase == 1) {
                                countAsSkipped = (Boolean) flagValue.value;
                            } else {
                                countAsSkipped = false;
                            }
                        } else {
                            countAsSkipped = false;
                        }
                    }
                    // While joining under the flag, the skipped input buffers and the buffers
                    // still in the codec are counted as skipped. Otherwise they are counted as a
                    // keyframe drop and as dropped buffers.
                    if (countAsSkipped && clockTimeUs != -9223372036854775807L && !codecInitialized) {
                        DecoderCounters decoderCounters = this.decoderCounters;
                        decoderCounters.skippedInputBufferCount += timeToKeyframe;
                        decoderCounters.skippedOutputBufferCount += buffersInCodec;
                    } else {
                        this.decoderCounters.droppedToKeyframeCount++;
                        updateDroppedBufferCounters(timeToKeyframe, this.buffersInCodec);
                    }
                    this.flushDecoder();
                    return false;
                }
            }
            long allowedJoiningTimeMs = this.allowedJoiningTimeMs;
            // Renders on time, or forces a render once earlyUs has moved more than
            // allowedJoiningTimeMs past lastRenderTimeUs. lastRenderTimeUs is updated even when
            // the frame then turns out to be too early.
            if (allowedJoiningTimeMs > 0L && earlyUs - this.lastRenderTimeUs > allowedJoiningTimeMs
                    || frameCutoffUs >= -30000L) {
                this.lastRenderTimeUs = earlyUs;
                // The render window extends up to 40,000 µs ahead when tunneled and 30,000 µs
                // otherwise. A frame further ahead returns false, to be tried again later.
                if (frameCutoffUs < (this.tunneled ? 40000 : 30000)) {
                    Format decoderState2 = this.decoderState2;
                    Objects.requireNonNull(decoderState2);
                    this.renderOutputBuffer(v, presentationTimeUs, decoderState2);
                    return true;
                }
                return false;
            }

            featureFlags = (PlayerFeatureFlags) this.playbackHost;
            cachedFlags = featureFlags.cache;
            boolean videoFreezingEnabled;
            if (cachedFlags != null) {
                videoFreezingEnabled = cachedFlags.countJoiningDropsAsSkipped;
            } else {
                ConfigHolder config = featureFlags.player.configs.videoConfig;
                if (config.offset + 324 >= 0) {
                    boolean enabled = ConfigFlags.defaults.enabled;
                }
                boolean enabled = ConfigFlags.defaults.enabled;
                ExperimentValues values = config.experimentValues;
                if (values != null) {
                    FlagSnapshot snapshot;
                    if (values.snapshot == null) {
                        SnapshotStream stream = values.snapshotStream;
                        Object defaultSnapshot = FlagSnapshot.defaultInstance;
                        BlockingSubscriber subscriber = new FirstValueSubscriber();
                        try {
                            SubscribeHook hook = StreamHooks.onSubscribeHook;
                            stream.subscribeActual(subscriber);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamErrors.throwIfFatal(e);
                            StreamHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        snapshot = (FlagSnapshot) (value != null ? value : defaultSnapshot);
                    } else {
                        snapshot = values.snapshot;
                    }
                    FlagMap flagMap = snapshot.flags;
                    if (flagMap == null) {
                        flagMap = FlagMap.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45761308L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        videoFreezingEnabled = (Boolean) flagValue.value;
                    } else {
                        videoFreezingEnabled = false;
                    }
                } else {
                    videoFreezingEnabled = false;
                }
            }

            // During joining under the flag, a late frame is counted as skipped rather than
            // dropped, so it does not add to the consecutive-drop count.
            if (videoFreezingEnabled && clockTimeUs != -9223372036854775807L && !codecInitialized) {
                this.decoderCounters.skippedOutputBufferCount++;
                v.release();
                return true;
            }
            // A single late output buffer counts as one dropped buffer and no skipped input
            // buffers.
            this.updateDroppedBufferCounters(0, 1);
            v.release();
            return true;
        }
        return false;
    }

}
