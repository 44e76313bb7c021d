/*
 * Builds, tears down and enables an AV1 video decoder based on the media3 Dav1dDecoder.
 * createDecoder picks a decodable format, moves the pending DRM session into place, sizes and
 * configures the decoder, wraps it in a CodecAdapter and reports the initialization.
 * releaseDecoder and resetDecoderCounters decide whether to replace or keep decoderCounters and
 * post that object to listeners, while onDecoderStarted and onEnabled reset timing and clock
 * state. Most decisions hang on a host setting read from PlayerFeatureCache when one exists, or
 * else from a FlagSnapshot that may be fetched by blocking on a stream. Listener events go through
 * the EventDispatcher's handler and are silently skipped when that handler is null.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import androidx.media3.decoder.av1.Dav1dDecoder;

import java.util.Collections;

/**
 * Renderer whose mutable fields carry no synchronization; the only lock taken in this class is
 * CodecLogger.lock, held just around error logging.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    /**
     * Input buffer size handed to the decoder whenever the format reports maxInputSize as -1.
     */
    private static final int DEFAULT_MAX_INPUT_SIZE;
    /**
     * Passed as the first two Dav1dDecoder constructor arguments and, when thread scaling is on,
     * also to ThreadCountUtil.computeThreadCount.
     */
    private final int initialWidth, initialHeight;
    /**
     * Passed to the decoder as its sixth argument; unrelated to the local of the same name that
     * releaseDecoder reads from the host.
     */
    private final boolean lowLatencyEnabled;
    /**
     * Passed to the decoder as its fourth argument and to computeThreadCount.
     */
    private final int maxWidth;
    /**
     * Used directly as the decoder thread count when the scaling setting is off or there is no
     * host, and as the first computeThreadCount argument otherwise.
     */
    private final int maxHeight;
    /**
     * Target of every posted listener task; its handler may be null, in which case events are
     * dropped.
     */
    private final EventDispatcher eventDispatcher;
    /**
     * Cleared to null whenever the decoder is released.
     */
    private DecoderInputFormat videoSink;
    /**
     * Set to 1 by resetDecoderCounters; releaseDecoder clamps it to at most 0.
     */
    private int decoderStatus;
    boolean codecStarted;
    /**
     * Null until createDecoder succeeds; createDecoder does nothing while it is non-null, and
     * resetDecoderCounters treats non-null as a live decoder.
     */
    CodecAdapter dav1dDecoder;
    private boolean inputEndReached;
    /**
     * Pending DRM session: createDecoder makes it the current one, releaseDecoder releases and
     * clears it, and while it is set the pendingFormat fallback is refused.
     */
    private DrmSession bufferPool;
    /**
     * DRM session the decoder currently holds; it is acquired when it becomes current and released
     * when it is replaced.
     */
    private DrmSession currentFormat;
    private boolean codecInitialized;
    private boolean outputEnded;
    /**
     * Frames dropped since droppedFrameStartMs; both are restarted by reportDroppedFrames after a
     * report and by onDecoderStarted.
     */
    private int droppedFrameCount;
    private long droppedFrameStartMs;
    /**
     * Output mode pushed into each newly created codec.
     */
    private int lastOutputIndex;
    /**
     * When true and stream replay is on, onEnabled flushes frameReleaser after replaying.
     */
    boolean firstFrameRendered;
    /**
     * Set by onDecoderStarted to the elapsed-realtime clock converted to microseconds.
     */
    private long lastRenderTimeUs;
    private long frameStartTime;
    private long firstFrameDeadlineMs;
    private long clockTimeUs;
    private final boolean hasDelegate;
    /**
     * Reset each time the decoder starts and started at the end of a successful onEnabled.
     */
    private ClockSync clockSync;
    public final UnifiedSwitchingVideoRenderer unifiedRenderer;
    /**
     * Counters shared with listeners; several methods post the current instance and then either
     * reset it in place or swap in a new one, so a listener may hold an instance that is no longer
     * the field's value.
     */
    DecoderCounters decoderCounters;
    /**
     * Copied from the session manager's enabled state at the end of onEnabled.
     */
    private boolean codecReady;

    /**
     * Creates the decoder at most once per release cycle. Without a usable format it may fall back
     * to pendingFormat; otherwise it reports the format as unsupported and returns without a
     * decoder. It then swaps DRM sessions and builds the decoder only when the session permits.
     * Any Throwable that escapes, including the renderer exceptions thrown for codec errors and
     * out-of-memory, passes through rethrow.
     */
    private final void createDecoder() {
        try {
            if (this.dav1dDecoder == null) {
                Format format = this.format;
                // Breaking out of this labeled block skips the unsupported-format exit and
                // continues with format replaced by pendingFormat.
                formatCheck:
                {
                    if (format == null || !this.canDecode(format)) {
                        // With no host there is no setting to consult, so a missing or undecodable
                        // format goes straight to the unsupported path.
                        PlaybackHost host = this.host;
                        if (host != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                            PlayerFeatureCache cache = flags.cache;
                            boolean nightModeEnabled;
                            // The cached value wins; the snapshot lookup below runs only when the
                            // host has no PlayerFeatureCache.
                            if (cache != null) {
                                nightModeEnabled = cache.nightModeEnabled;
                            } else {
                                // No cached value: read the flag from the current overrides snapshot
                                FlagGroup group = flags.player.flagConfig.playerFlags;
                                if (group.accessCount + 540 >= 0) {
                                    boolean ready = FlagRegistry.instance.ready;
                                }
                                boolean ready = FlagRegistry.instance.ready;
                                FlagSource source = group.source;
                                if (source != null) {
                                    FlagSnapshot snapshot;
                                    // With no cached snapshot, a FirstResultCollector is
                                    // subscribed to the source's stream and blockingGet waits for
                                    // the first result; a null result is replaced by
                                    // FlagSnapshot.DEFAULT.
                                    if (source.cachedSnapshot == null) {
                                        FlagStream stream = source.stream;
                                        Object fallback = FlagSnapshot.DEFAULT;
                                        ResultCollector collector = new FirstResultCollector();
                                        try {
                                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                            // A NullPointerException from subscribeActual
                                            // propagates unchanged; any other Throwable passes
                                            // throwIfFatal, is reported to StreamPlugins.onError
                                            // and is rethrown as the cause of a new
                                            // NullPointerException.
                                            stream.subscribeActual(collector);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            StreamExceptions.throwIfFatal(e);
                                            StreamPlugins.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = collector.blockingGet();
                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                    } else {
                                        snapshot = source.cachedSnapshot;
                                    }
                                    // Substituting DEFAULT_INSTANCE keeps the map lookup below
                                    // from failing on a snapshot without overrides.
                                    FlagOverrides overrides = snapshot.overrides;
                                    if (overrides == null) {
                                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                                    }
                                    // Only an entry whose valueCase is 1 is read as a Boolean; a
                                    // missing entry or one of any other case yields false.
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45863098L);
                                    if (flagValue != null && flagValue.valueCase == 1) {
                                        nightModeEnabled = (Boolean) flagValue.value;
                                    } else {
                                        nightModeEnabled = false;
                                    }
                                } else {
                                    nightModeEnabled = false;
                                }
                            }
                            if (nightModeEnabled) {
                                Format pendingFormat = this.pendingFormat;
                                // The fallback needs all four: a pending format exists, it carries
                                // no DRM init data, no DRM session is pending, and canDecode
                                // accepts it.
                                if (pendingFormat != null && pendingFormat.drmInitData == null && this.bufferPool == null && this.canDecode(pendingFormat)) {
                                    format = this.pendingFormat;
                                    break formatCheck;
                                }
                            }
                        }
                        // A null format with no fallback returns quietly; only a non-null,
                        // undecodable format is passed to handleUnsupportedFormat.
                        if (format != null) handleUnsupportedFormat();
                        return;
                    }
                }
                // The new session is acquired before the old one is released, and nothing is
                // acquired or released when both are the same object; afterwards currentFormat
                // equals bufferPool.
                DrmSession newSession = this.bufferPool;
                DrmSession oldSession = this.currentFormat;
                if (oldSession != newSession) {
                    if (newSession != null) newSession.acquire(null);
                    if (oldSession != null) oldSession.release(null);
                }
                this.currentFormat = newSession;
                // The decoder is built only with no session, or with a session that has a crypto
                // config or reports an error; a session with neither leaves the method without a
                // decoder, so a later call must retry.
                if (newSession == null || newSession.getCryptoConfig() != null || this.currentFormat.getError() != null)
                    try {
                        if (false) {
                            throw (CodecStateException) null;
                        }
                        // Start of the timing window reported as the initialization duration.
                        long initStartTime = SystemClock.elapsedRealtime();
                        int maxInputSize = format.maxInputSize;
                        // -1 marks an unset size: a format reporting 65536 uses 65536, one
                        // reporting -1 uses DEFAULT_MAX_INPUT_SIZE.
                        int inputSize = maxInputSize == -1 ? DEFAULT_MAX_INPUT_SIZE : maxInputSize;

                        int threadCount, initialWidth, initialHeight, maxWidth;
                        boolean lowLatencyEnabled;
                        int stallTimeoutSeconds;
                        boolean name;
                        Dav1dDecoder dav1d_decoder;
                        PlaybackHost host = this.host;
                        if (host != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                            PlayerFeatureCache cache = flags.cache;
                            boolean threadScalingEnabled;
                            if (cache != null) {
                                threadScalingEnabled = cache.sleepTimerEnabled;
                            } else {
                                FlagGroup group = flags.player.flagConfig.codecFlags;
                                if (group.accessCount + 358 >= 0) {
                                    boolean ready = FlagRegistry.instance.ready;
                                }
                                boolean ready = FlagRegistry.instance.ready;
                                FlagSource source = group.source;
                                if (source != null) {
                                    FlagSnapshot snapshot;
                                    if (source.cachedSnapshot == null) {
                                        FlagStream stream = source.stream;
                                        Object fallback = FlagSnapshot.DEFAULT;
                                        ResultCollector collector = new FirstResultCollector();
                                        stream.subscribe(collector);
                                        Object result = collector.blockingGet();
                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                    } else {
                                        snapshot = source.cachedSnapshot;
                                    }
                                    FlagOverrides overrides = snapshot.overrides;
                                    if (overrides == null) {
                                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                                    }
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45807264L);
                                    if (flagValue != null && flagValue.valueCase == 1) {
                                        threadScalingEnabled = (Boolean) flagValue.value;
                                    } else {
                                        threadScalingEnabled = false;
                                    }
                                } else {
                                    threadScalingEnabled = false;
                                }
                            }
                            // With scaling on, the count comes from computeThreadCount over
                            // maxHeight, maxWidth, initialWidth and initialHeight; otherwise
                            // maxHeight is used unchanged.
                            if (threadScalingEnabled) {
                                threadCount = ThreadCountUtil.computeThreadCount(this.maxHeight, this.maxWidth, this.initialWidth, this.initialHeight);
                            } else {
                                threadCount = this.maxHeight;
                            }
                        } else {
                            threadCount = this.maxHeight;
                        }
                        initialWidth = this.initialWidth;
                        initialHeight = this.initialHeight;
                        maxWidth = this.maxWidth;
                        lowLatencyEnabled = this.lowLatencyEnabled;

                        // Stall timeout: the cached timeoutSeconds, else a snapshot entry, else
                        // -99 when there is no host.
                        PlaybackHost host_ = this.host;
                        if (host_ != null) {
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) host_;
                            PlayerFeatureCache cache = flags.cache;
                            if (cache != null) {
                                stallTimeoutSeconds = cache.timeoutSeconds;
                            } else {
                                FlagGroup group = flags.player.flagConfig.codecFlags;
                                if (group.accessOffset + 57 >= 0) {
                                    boolean ready = FlagRegistry.instance.ready;
                                }
                                boolean ready = FlagRegistry.instance.ready;
                                FlagSource source = group.source;
                                // Stays 0 when there is no source or no matching entry.
                                long timeout = 0L;
                                if (source != null) {
                                    FlagSnapshot snapshot;
                                    if (source.cachedSnapshot == null) {
                                        FlagStream stream = source.stream;
                                        Object fallback = FlagSnapshot.DEFAULT;
                                        ResultCollector collector = new FirstResultCollector();
                                        stream.subscribe(collector);
                                        Object result = collector.blockingGet();
                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                    } else {
                                        snapshot = source.cachedSnapshot;
                                    }
                                    FlagOverrides overrides = snapshot.overrides;
                                    if (overrides == null) {
                                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                                    }
                                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45820951L);
                                    // valueCase 2 holds a Long, unlike the Boolean settings read
                                    // elsewhere with valueCase 1.
                                    if (flagValue != null && flagValue.valueCase == 2) {
                                        timeout = (Long) flagValue.value;
                                    }
                                }
                                // Narrowing cast: a setting of 30 gives 30, while a long outside
                                // the int range wraps.
                                stallTimeoutSeconds = (int) timeout;
                            }
                        } else {
                            stallTimeoutSeconds = -99;
                        }

                        // The argument order is initialWidth, initialHeight, inputSize, maxWidth,
                        // threadCount, lowLatencyEnabled, stallTimeoutSeconds; swapping any pair
                        // passes a different value to the decoder.
                        dav1d_decoder = new Dav1dDecoder(initialWidth, initialHeight, inputSize, maxWidth, threadCount, lowLatencyEnabled, stallTimeoutSeconds);
                        // The field is assigned before the output settings so the steps below, and
                        // later calls, see the new adapter.
                        CodecAdapter codecAdapter = this.dav1dDecoder = new CodecAdapter(dav1d_decoder);

                        // The fresh codec starts with no output start time or output mode of its
                        // own, so both are copied from renderer state.
                        long outputStartTime = this.outputStartTimeUs;
                        codecAdapter.codec.setOutputStartTimeUs(outputStartTime);
                        int lastOutputIndex = this.lastOutputIndex;
                        CodecAdapter currentAdapter = this.dav1dDecoder;
                        if (currentAdapter != null) {
                            currentAdapter.codec.setOutputMode(lastOutputIndex);
                        }

                        // The end time is read after output configuration, so a start at 1000 ms
                        // and an end at 1012 ms reports 12 ms including construction and setup.
                        long initEndTime = SystemClock.elapsedRealtime();
                        String decoderName = this.dav1dDecoder.codec.getName();
                        EventDispatcher eventDispatcher = this.eventDispatcher;
                        long initDuration = initEndTime - initStartTime;
                        Handler handler = eventDispatcher.handler;
                        if (handler != null) {
                            handler.post(new DecoderInitializedTask(eventDispatcher, decoderName, initEndTime, initDuration));
                        }
                        // Debug setting that decides whether codec creation is written to the
                        // playback event log.
                        PlayerFeatureFlags host__ = (PlayerFeatureFlags) this.host;
                        PlayerFeatureCache cache = host__.cache;
                        if (cache != null) {
                            name = cache.debugEnabled;
                        } else {
                            FlagGroup group = host__.player.flagConfig.codecFlags;
                            if (group.accessCount + 352 >= 0) {
                                boolean ready = FlagRegistry.instance.ready;
                            }
                            boolean ready = FlagRegistry.instance.ready;
                            FlagSource source = group.source;
                            if (source != null) {
                                FlagSnapshot snapshot;
                                if (source.cachedSnapshot == null) {
                                    FlagStream stream = source.stream;
                                    Object fallback = FlagSnapshot.DEFAULT;
                                    ResultCollector collector = new FirstResultCollector();
                                    try {
                                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                        stream.subscribeActual(collector);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        StreamExceptions.throwIfFatal(e);
                                        StreamPlugins.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = collector.blockingGet();
                                    snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                } else {
                                    snapshot = source.cachedSnapshot;
                                }
                                FlagOverrides overrides = snapshot.overrides;
                                if (overrides == null) {
                                    overrides = FlagOverrides.DEFAULT_INSTANCE;
                                }
                                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45800574L);
                                if (flagValue != null && flagValue.valueCase == 1) {
                                    name = (Boolean) flagValue.value;
                                } else {
                                    name = false;
                                }
                            } else {
                                name = false;
                            }
                        }
                        if (name) {
                            // Warm-up creations use a distinct event name, and an empty decoder
                            // name is logged as unknown.
                            String event = this.warmingUp ? "warmup_codec_created.v" : "codec_created.v";
                            String log = LogHelperKt.format(decoderName.isEmpty() ? "unknown" : decoderName, event, ";name.");
                            PlaybackSession playbackSession = ((PlayerFeatureFlags) this.host).player.playbackSession;
                            // Written under the ecdi key only when a playback session exists.
                            if (playbackSession != null) playbackSession.eventLogger.write("ecdi", log);
                        }
                        // Counted only after creation and the initialization event succeeded; any
                        // failure above skips the increment.
                        this.decoderCounters.decoderInitCount++;
                    } catch (CodecStateException codecError) {
                        synchronized (CodecLogger.lock) {
                            Log.e("CODEC_SPLICE_DAV1D", CodecLogger.format("Video codec error", codecError));
                        }
                        EventDispatcher eventDispatcher = this.eventDispatcher;
                        Handler handler = eventDispatcher.handler;
                        if (handler != null) {
                            handler.post(new CodecErrorTask(eventDispatcher, codecError));
                        }
                        throw this.createRendererException(codecError, format, false, 4001);
                    } catch (OutOfMemoryError outOfMemory) {
                        throw this.createRendererException(outOfMemory, format, false, 4001);
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Posts the drop count with the time since the window opened, then restarts the window; with a
     * count of zero nothing is posted and the window keeps running. Example: 5 drops, window
     * opened at 10000 ms, now 10750 ms, posts 5 and 750, then the count becomes 0 and the window
     * restarts at 10750.
     */
    private final void reportDroppedFrames() {
        if (this.droppedFrameCount > 0) {
            long now = SystemClock.elapsedRealtime();
            long elapsedMs = now - droppedFrameStartMs;
            EventDispatcher eventDispatcher = this.eventDispatcher;
            int droppedFrameCount = this.droppedFrameCount;
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                handler.post(new DroppedFramesTask(eventDispatcher, droppedFrameCount, elapsedMs));
            }
            this.droppedFrameCount = 0;
            this.droppedFrameStartMs = now;
        }
    }

    /**
     * Releases the pending DRM session and the codec, then decides from a host setting what
     * happens to decoderCounters. On success: setting off posts the old counters and installs new
     * ones; setting on with reportDisabled posts the old ones and installs new ones; setting on
     * without reportDisabled posts nothing and installs new ones. On failure the same choices are
     * made before the Throwable is rethrown, except that with the setting off the counters are
     * reset in place instead of replaced.
     */
    private final void releaseDecoder(boolean reportDisabled) {
        this.videoSink = null;
        // Clamp example: 1 becomes 0, 0 stays 0, -1 stays -1.
        this.decoderStatus = Math.min(decoderStatus, 0);

        try {
            // The session is released and cleared before releaseCodec, so a failure in
            // releaseCodec still leaves no pending session behind.
            DrmSession session = this.bufferPool;
            if (session != null) session.release(null);
            this.bufferPool = null;
            this.releaseCodec();
        } catch (Throwable throwable) {
            PlaybackHost host = this.host;
            boolean simulateGetStreamTypeError = false;
            if (host != null) {
                PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                PlayerFeatureCache cache = flags.cache;
                boolean lowLatencyEnabled;
                if (cache != null) {
                    lowLatencyEnabled = cache.lowLatencyEnabled;
                } else {
                    FlagGroup group = flags.player.flagConfig.playerFlags;
                    if (group.accessCount + 509 >= 0) {
                        boolean ready = FlagRegistry.instance.ready;
                    }
                    boolean ready = FlagRegistry.instance.ready;
                    FlagSource source = group.source;
                    if (source != null) {
                        FlagSnapshot snapshot;
                        if (source.cachedSnapshot == null) {
                            FlagStream stream = source.stream;
                            Object fallback = FlagSnapshot.DEFAULT;
                            ResultCollector collector = new FirstResultCollector();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribeActual(collector);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = collector.blockingGet();
                            snapshot = (FlagSnapshot) (result != null ? result : fallback);
                        } else {
                            snapshot = source.cachedSnapshot;
                        }
                        FlagOverrides overrides = snapshot.overrides;
                        if (overrides == null) {
                            overrides = FlagOverrides.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45853422L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            lowLatencyEnabled = (Boolean) flagValue.value;
                        } else {
                            lowLatencyEnabled = false;
                        }
                    } else {
                        lowLatencyEnabled = false;
                    }
                }
                // The setting only decides whether counters are posted and replaced; it does not
                // change what was released.
                if (lowLatencyEnabled) {
                    simulateGetStreamTypeError = true;
                }
            }
            // Listeners are told the renderer is disabled unless the setting is on and
            // reportDisabled is false.
            if (!simulateGetStreamTypeError || reportDisabled) {
                EventDispatcher eventDispatcher = this.eventDispatcher;
                DecoderCounters counters = this.decoderCounters;
                // Reset in place, so the DisabledTask carries the same object that stays in the
                // field, now zeroed.
                counters.reset();
                Handler handler = eventDispatcher.handler;
                if (handler != null) {
                    handler.post(new DisabledTask(eventDispatcher, counters));
                }

                // With the setting off the counters stay in place and the failure propagates at
                // once.
                if (!simulateGetStreamTypeError) {
                    throw throwable;
                }
            }

            // Reached only when the setting is on; the field gets a fresh instance before the
            // failure propagates.
            this.decoderCounters = new DecoderCounters();
            throw throwable;
        }
        // Success path: same setting as in the failure path, read again.
        PlaybackHost host = this.host;
        boolean simulateGetStreamTypeError = false;
        if (host != null) {
            PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
            PlayerFeatureCache cache = flags.cache;
            boolean lowLatencyEnabled;
            if (cache != null) {
                lowLatencyEnabled = cache.lowLatencyEnabled;
            } else {
                FlagGroup group = flags.player.flagConfig.playerFlags;
                if (group.accessCount + 509 >= 0) {
                    boolean ready = FlagRegistry.instance.ready;
                }
                boolean ready = FlagRegistry.instance.ready;
                FlagSource source = group.source;
                if (source != null) {
                    FlagSnapshot snapshot;
                    if (source.cachedSnapshot == null) {
                        FlagStream stream = source.stream;
                        Object fallback = FlagSnapshot.DEFAULT;
                        ResultCollector collector = new FirstResultCollector();
                        try {
                            SubscribeHook hook = StreamPlugins.onSubscribeHook;
                            stream.subscribeActual(collector);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            StreamExceptions.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = collector.blockingGet();
                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                    } else {
                        snapshot = source.cachedSnapshot;
                    }
                    FlagOverrides overrides = snapshot.overrides;
                    if (overrides == null) {
                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45853422L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        lowLatencyEnabled = (Boolean) flagValue.value;
                    } else {
                        lowLatencyEnabled = false;
                    }
                } else {
                    lowLatencyEnabled = false;
                }
            }
            if (lowLatencyEnabled) {
                simulateGetStreamTypeError = true;
            }
        }
        // Unlike the failure path, the old instance is posted and a new one installed, so
        // listeners keep the final counts.
        if (!simulateGetStreamTypeError || reportDisabled) {
            EventDispatcher eventDispatcher = this.eventDispatcher;
            DecoderCounters counters = this.decoderCounters;
            this.decoderCounters = new DecoderCounters();
            Handler handler = eventDispatcher.handler;
            if (handler != null) {
                handler.post(new DisabledTask(eventDispatcher, counters));
            }

            // With the setting off the work is done; otherwise the field is replaced once more
            // below.
            if (!simulateGetStreamTypeError) {
                return;
            }
        }

        this.decoderCounters = new DecoderCounters();
    }

    /**
     * Replaces decoderCounters with a fresh instance unless a decoder exists and a host setting is
     * on, posts an EnabledTask with whichever instance remains, then sets decoderStatus to 1
     * unless stream replay is on while warming up.
     */
    private final void resetDecoderCounters() {
        CodecAdapter codecAdapter = this.dav1dDecoder;
        boolean streamReplayEnabled = false;
        // Breaking out of this labeled block keeps the existing counters for a live decoder.
        keepCounters:
        {
            if (codecAdapter != null) {
                PlaybackHost host = this.host;
                if (host != null) {
                    PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                    PlayerFeatureCache cache = flags.cache;
                    boolean muteEnabled;
                    if (cache != null) {
                        muteEnabled = cache.muteEnabled;
                    } else {
                        FlagGroup group = flags.player.flagConfig.playerFlags;
                        if (group.accessCount + 502 >= 0) {
                            boolean ready = FlagRegistry.instance.ready;
                        }
                        boolean ready = FlagRegistry.instance.ready;
                        FlagSource source = group.source;
                        if (source != null) {
                            FlagSnapshot snapshot;
                            if (source.cachedSnapshot == null) {
                                FlagStream stream = source.stream;
                                Object fallback = FlagSnapshot.DEFAULT;
                                ResultCollector collector = new FirstResultCollector();
                                try {
                                    SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                    stream.subscribeActual(collector);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    StreamExceptions.throwIfFatal(e);
                                    StreamPlugins.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = collector.blockingGet();
                                snapshot = (FlagSnapshot) (result != null ? result : fallback);
                            } else {
                                snapshot = source.cachedSnapshot;
                            }
                            FlagOverrides overrides = snapshot.overrides;
                            if (overrides == null) {
                                overrides = FlagOverrides.DEFAULT_INSTANCE;
                            }
                            FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45848351L);
                            if (flagValue != null && flagValue.valueCase == 1) {
                                muteEnabled = (Boolean) flagValue.value;
                            } else {
                                muteEnabled = false;
                            }
                        } else {
                            muteEnabled = false;
                        }
                    }
                    if (muteEnabled) {
                        break keepCounters;
                    }
                }
            }
            // Reached with no decoder, no host, or the setting off.
            this.decoderCounters = new DecoderCounters();
        }
        EventDispatcher eventDispatcher = this.eventDispatcher;
        DecoderCounters counters = this.decoderCounters;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new EnabledTask(eventDispatcher, counters));
        }
        // streamReplayEnabled starts false, so a missing source or entry leaves replay off.
        PlayerFeatureFlags flags = (PlayerFeatureFlags) this.host;
        PlayerFeatureCache cache = flags.cache;
        if (cache != null) {
            streamReplayEnabled = cache.streamReplayEnabled;
        } else {
            FlagGroup group = flags.player.flagConfig.playerFlags;
            if (group.accessCount + 503 >= 0) {
                boolean ready = FlagRegistry.instance.ready;
            }
            boolean ready = FlagRegistry.instance.ready;
            FlagSource source = group.source;
            if (source != null) {
                FlagSnapshot snapshot;
                if (source.cachedSnapshot == null) {
                    FlagStream stream = source.stream;
                    Object fallback = FlagSnapshot.DEFAULT;
                    ResultCollector collector = new FirstResultCollector();
                    try {
                        SubscribeHook hook = StreamPlugins.onSubscribeHook;
                        stream.subscribeActual(collector);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        StreamExceptions.throwIfFatal(e);
                        StreamPlugins.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = collector.blockingGet();
                    snapshot = (FlagSnapshot) (result != null ? result : fallback);
                } else {
                    snapshot = source.cachedSnapshot;
                }
                FlagOverrides overrides = snapshot.overrides;
                if (overrides == null) {
                    overrides = FlagOverrides.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45849092L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    streamReplayEnabled = (Boolean) flagValue.value;
                }
            }
        }
        // Replay off sets status 1; replay on and not warming up sets 1; replay on while warming
        // up leaves the status unchanged.
        if (!streamReplayEnabled || !this.warmingUp) {
            this.decoderStatus = 1;
        }
    }

    /**
     * Opens a new dropped-frame window, records the start time in microseconds, resets clockSync
     * and reports an AV1 track to the session's event logger.
     */
    private final void onDecoderStarted() {
        this.droppedFrameCount = 0;
        this.droppedFrameStartMs = SystemClock.elapsedRealtime();
        // Read separately from droppedFrameStartMs, so the two may differ by a tick; 5000 ms
        // becomes 5000000.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int apiLevel = PlatformInfo.apiLevel;
        // Milliseconds to microseconds; the unset and minimum sentinels pass through unchanged
        this.lastRenderTimeUs = elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE ? elapsedRealtime * 1000L
                : elapsedRealtime;
        this.clockSync.reset();
        PlaybackHost host = this.host;
        // The unified tag is used only when a delegate is flagged and unifiedRenderer is set.
        String rendererTag = this.hasDelegate && this.unifiedRenderer != null ? "UnifiedSwitchingVideoRenderer" : "CODEC_SPLICE_DAV1D";
        // Track is reported with the video/av01 MIME type and the chosen tag.
        TrackInfo trackInfo = new TrackInfo(TrackInfo.forMimeType("video/av01"), true, false, -1, rendererTag);
        PlaybackSession playbackSession = ((PlayerFeatureFlags) host).player.playbackSession;
        PlaybackEventLogger eventLogger;
        if (playbackSession != null) {
            eventLogger = playbackSession.eventLogger;
        } else {
            eventLogger = null;
        }
        // instanceof also rejects null, so nothing is reported without a playback session.
        if (eventLogger instanceof PlaybackEventLogger) {
            eventLogger.reportTrack(trackInfo);
        }
    }

    /**
     * Runs the base enable, then, when stream replay is on, replays the stream and flushes frames
     * already rendered. Only after that succeeds does it start clockSync and copy codecReady, so
     * any failure leaves both untouched.
     */
    private final void onEnabled() {
        try {
            try {
                if (false) {
                    throw (CodecSpliceException) null;
                }
                super.onEnabled(true, true);
                PlayerFeatureFlags flags = (PlayerFeatureFlags) this.host;
                PlayerFeatureCache cache = flags.cache;
                boolean streamReplayEnabled;
                if (cache != null) {
                    streamReplayEnabled = cache.streamReplayEnabled;
                } else {
                    FlagGroup group = flags.player.flagConfig.playerFlags;
                    if (group.accessCount + 503 >= 0) {
                        boolean ready = FlagRegistry.instance.ready;
                    }
                    boolean ready = FlagRegistry.instance.ready;
                    FlagSource source = group.source;
                    if (source != null) {
                        FlagSnapshot snapshot;
                        if (source.cachedSnapshot == null) {
                            FlagStream stream = source.stream;
                            Object fallback = FlagSnapshot.DEFAULT;
                            ResultCollector collector = new FirstResultCollector();
                            try {
                                SubscribeHook hook = StreamPlugins.onSubscribeHook;
                                stream.subscribeActual(collector);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                StreamExceptions.throwIfFatal(e);
                                StreamPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = collector.blockingGet();
                            snapshot = (FlagSnapshot) (result != null ? result : fallback);
                        } else {
                            snapshot = source.cachedSnapshot;
                        }
                        FlagOverrides overrides = snapshot.overrides;
                        if (overrides == null) {
                            overrides = FlagOverrides.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45849092L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            streamReplayEnabled = (Boolean) flagValue.value;
                        } else {
                            streamReplayEnabled = false;
                        }
                    } else {
                        streamReplayEnabled = false;
                    }
                }
                if (streamReplayEnabled) {
                    this.maybeReplayStream();
                    // The flush runs only after a replay and only once a first frame has been
                    // rendered.
                    if (this.firstFrameRendered) this.frameReleaser.flush();
                }
            } catch (CodecSpliceException enableError) {
                synchronized (CodecLogger.lock) {
                    Log.e("CODEC_SPLICE_DAV1D", CodecLogger.format("enable MediaCodec error", enableError));
                }
                throw enableError;
            }
            // Starting here, after the base enable and any replay, means the clock never runs for
            // a renderer whose enable failed.
            this.clockSync.start();
            this.codecReady = ((PlayerFeatureFlags) this.host).player.sessionManager.enabled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
