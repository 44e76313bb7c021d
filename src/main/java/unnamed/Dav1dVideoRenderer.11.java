/*
 * Drives a video renderer that decodes either through the base codec path or through a Dav1d
 * decoder, and coordinates a splice sequence across stream changes whose behaviour is switched by
 * feature flags. Every flag is re-read on each call, from cached Features when present, otherwise
 * from the experiment flag map of the client config. Queued input records splice start times,
 * rendered output stamps the last render time and may call beginSplice, and a processed stream
 * change marks the splice ready and runs any pending one. setTrackRendererType picks the decoder,
 * may defer the switch, and reconfigures; a surface failure starts a recovery request.
 */
package unnamed;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import java.util.concurrent.Executor;

/**
 * Final subclass of BaseVideoRenderer; most of the splice state it reads and writes
 * (spliceEnabled, spliceReady, splicePending, spliceStartTimeUs and others) is not declared here
 * and so comes from the superclass chain, while the fields below hold what this renderer tracks
 * itself.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    /**
     * While true with both splice flags off, onQueueInputBuffer sends the buffer through the
     * splice-start handling instead of queuing it straight away, and onProcessedStreamChange may
     * mark the splice ready.
     */
    boolean awaitingSpliceInput;
    private long spliceBaseTimeUs;
    /**
     * Wall-clock time of the latest render in microseconds, written in renderOutputBuffer only
     * while the render-splice flag is on.
     */
    private long lastRenderRealtimeUs;
    /**
     * One-shot request consumed by setTrackRendererType: when the type switch is not deferred it
     * is cleared and performEnable runs, with any CodecSpliceException only logged.
     */
    boolean pendingEnable;
    boolean streamEnded;
    boolean outputEnded;
    /**
     * Set to true in renderOutputBuffer each time a frame renders with the render-splice flag on.
     */
    boolean renderedSinceSplice;
    /**
     * Consumed by the first buffer that reaches the splice-start handling after it is set; it is
     * cleared before the spliceEnabled check, so a buffer arriving while splicing is disabled
     * still uses it up without recording any time.
     */
    boolean pendingSpliceStart;
    private DecoderInputBuffer pendingInputBuffer;
    private DecoderController decoderController;
    private SpliceCoordinator spliceCoordinator;
    /**
     * Decremented once per processed output buffer on the Dav1d path, in place of the base class
     * bookkeeping.
     */
    private int buffersInCodecCount;
    private final VideoEventHub videoEventHub;
    private int pendingSwitchCount;
    /**
     * Told of every buffer that onQueueInputBuffer hands to the base class; buffers that the Dav1d
     * gate returns early on are not reported.
     */
    private InputBufferTracker inputTracker;
    /**
     * Set when the codec adapter rejects a new output surface, before the exception is rethrown.
     */
    private boolean surfaceSetFailed;
    /**
     * Receives the renderer type in setTrackRendererType; when null, that method may create the
     * matching decoder eagerly itself.
     */
    public final UnifiedSwitchingVideoRenderer unifiedRenderer;

    /**
     * After the base class handles the initialization, builds a CodecInitEvent from the current
     * input format and hands it to the session's codec-init listener; with no session the listener
     * is null and no event is sent.
     */
    @Override
    protected final void onCodecInitialized(String codecName, CodecConfiguration configuration, long initializedTimestampMs, long initializationDurationMs) {
        super.onCodecInitialized(codecName, configuration, initializedTimestampMs, initializationDurationMs);
        FeatureFlagProvider provider = featureFlags;
        CodecInitEvent event = CodecInitEvent.create(inputFormat);
        // The cast throws ClassCastException if featureFlags is any other provider type; the
        // session is reached through its host.
        PlaybackSession session = ((PlayerFeatureFlags) provider).host.session;
        CodecInitListener listener;
        if (session != null) {
            listener = session.codecInitListener;
        } else {
            listener = null;
        }
        // instanceof is false for null, so this test also covers a missing session or a missing
        // listener.
        if (listener instanceof CodecInitListener) {
            listener.onCodecInit(event);
        }
    }

    /**
     * On the Dav1d path the output is only counted down locally and the base class never sees the
     * timestamp; on the base codec path the base class handles it as usual.
     */
    @Override
    protected final void onProcessedOutputBuffer(long presentationTimeUs) {
        if (usingDav1d) {
            buffersInCodecCount--;
        } else {
            super.onProcessedOutputBuffer(presentationTimeUs);
        }
    }

    /**
     * Decides whether a buffer reaches the decoder and, for the first buffer after
     * pendingSpliceStart, records the splice timing. On the Dav1d path a buffer is returned on
     * (neither queued nor counted) unless a splice flag is on, splicing is enabled and the splice
     * is not yet ready. Every path that does queue calls super and then
     * inputTracker.onInputQueued, in that order.
     */
    @Override
    protected final void onQueueInputBuffer(DecoderInputBuffer buffer) {
        boolean dav1dActive = this.usingDav1d;
        // Keys into the experiment flag map for the render-splice and queue-splice flags;
        // renderOutputBuffer uses the same render key inline.
        Long renderSpliceFlagId = 45849092L;
        Long queueSpliceFlagId = 45863098L;
        boolean clampSpliceStart = false;
        // Dav1d gate: falling through needs at least one splice flag on, spliceEnabled true and
        // spliceReady false; each other case returns here.
        if (dav1dActive) {
            // Each flag is read from the cached features if present, else from the experiment config.
            PlayerFeatureFlags queueFlags = (PlayerFeatureFlags) featureFlags;
            Features queueFeatures = queueFlags.features;
            boolean queueSplice;
            if (queueFeatures != null) {
                queueSplice = queueFeatures.spliceOnQueue;
            } else {
                // With no cached Features the flag comes from the client config: the source's
                // cached config if set, otherwise the first value the config stream yields, or
                // ClientConfig.DEFAULT_INSTANCE when that value is null. A missing source, a
                // missing entry or a valueCase other than 1 all read as false.
                FlagStore flagStore = queueFlags.host.config.flagStore;
                if (flagStore.version + 540 >= 0) {
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                }
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                ConfigSource source = flagStore.source;
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        ConfigStream stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueObserver observer = new FirstValueObserver();
                        // subscribe rethrows a NullPointerException unchanged; any other non-fatal
                        // Throwable goes to RxHooks.onError and is wrapped as the cause of a new
                        // NullPointerException, so this call only ever surfaces that exception
                        // type.
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        // awaitValue supplies the config for this single lookup; the result is not
                        // stored in cachedConfig here, so the next lookup with no cached config
                        // subscribes again.
                        Object value = observer.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    FlagMap flagMap = config.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(queueSpliceFlagId);
                    // Only an entry whose valueCase is 1 is cast to Boolean; any other case counts
                    // as off.
                    if (flagValue != null && flagValue.valueCase == 1) {
                        queueSplice = (Boolean) flagValue.value;
                    } else {
                        queueSplice = false;
                    }
                } else {
                    queueSplice = false;
                }
            }
            // With queue-splice off, the render-splice flag gets the same chance to keep the
            // buffer; only when both are off does the Dav1d path return.
            if (!queueSplice) {
                PlayerFeatureFlags renderFlags = (PlayerFeatureFlags) featureFlags;
                Features renderFeatures = renderFlags.features;
                boolean renderSplice;
                if (renderFeatures != null) {
                    renderSplice = renderFeatures.spliceOnRender;
                } else {
                    FlagStore flagStore = renderFlags.host.config.flagStore;
                    if (flagStore.version + 503 >= 0) {
                        boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                    }
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                    ConfigSource source = flagStore.source;
                    if (source != null) {
                        ClientConfig config;
                        if (source.cachedConfig == null) {
                            ConfigStream stream = source.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingValueObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = RxHooks.onSubscribeHook;
                                stream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.awaitValue();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = source.cachedConfig;
                        }
                        FlagMap flagMap = config.experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(renderSpliceFlagId);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            renderSplice = (Boolean) flagValue.value;
                        } else {
                            renderSplice = false;
                        }
                    } else {
                        renderSplice = false;
                    }
                }
                if (!renderSplice) {
                    return;
                }
            }
            // Once the splice is ready, or when splicing is disabled, Dav1d input is not queued at
            // all.
            if (!spliceEnabled || spliceReady) {
                return;
            }
        }
        // Both decoder paths reach this point and re-read the flags, since the values read in the
        // Dav1d block are scoped to it.
        PlayerFeatureFlags queueFlags = (PlayerFeatureFlags) featureFlags;
        Features queueFeatures = queueFlags.features;
        boolean queueSplice;
        if (queueFeatures != null) {
            queueSplice = queueFeatures.spliceOnQueue;
        } else {
            FlagStore flagStore = queueFlags.host.config.flagStore;
            if (flagStore.version + 540 >= 0) {
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
            }
            boolean guardEnabled = FlagGuard.INSTANCE.enabled;
            ConfigSource source = flagStore.source;
            if (source != null) {
                ClientConfig config;
                if (source.cachedConfig == null) {
                    ConfigStream stream = source.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.awaitValue();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = source.cachedConfig;
                }
                FlagMap flagMap = config.experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(queueSpliceFlagId);
                if (flagValue != null && flagValue.valueCase == 1) {
                    queueSplice = (Boolean) flagValue.value;
                } else {
                    queueSplice = false;
                }
            } else {
                queueSplice = false;
            }
        }
        // Labeled block: break queueInput jumps past the plain queueing to the pending
        // splice-start handling, while each return inside queues the buffer at once.
        queueInput: {
            if (!queueSplice) {
                PlayerFeatureFlags renderFlags = (PlayerFeatureFlags) featureFlags;
                Features renderFeatures = renderFlags.features;
                boolean renderSplice;
                if (renderFeatures != null) {
                    renderSplice = renderFeatures.spliceOnRender;
                } else {
                    FlagStore flagStore = renderFlags.host.config.flagStore;
                    if (flagStore.version + 503 >= 0) {
                        boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                    }
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                    ConfigSource source = flagStore.source;
                    if (source != null) {
                        ClientConfig config;
                        if (source.cachedConfig == null) {
                            ConfigStream stream = source.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingValueObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = RxHooks.onSubscribeHook;
                                stream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.awaitValue();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = source.cachedConfig;
                        }
                        FlagMap flagMap = config.experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(renderSpliceFlagId);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            renderSplice = (Boolean) flagValue.value;
                        } else {
                            renderSplice = false;
                        }
                    } else {
                        renderSplice = false;
                    }
                }
                // Both flags off: the buffer queues straight through unless awaitingSpliceInput,
                // in which case it goes on to the splice-start handling.
                if (!renderSplice) {
                    if (awaitingSpliceInput) {
                        break queueInput;
                    }
                    super.onQueueInputBuffer(buffer);
                    inputTracker.onInputQueued();
                    return;
                }
            }
            // At least one flag on: with splicing disabled the buffer queues straight through;
            // with it enabled it goes on to the splice-start handling.
            if (!spliceEnabled) {
                super.onQueueInputBuffer(buffer);
                inputTracker.onInputQueued();
                return;
            }
        }
        // Only the first buffer after pendingSpliceStart is set records splice times; the flag is
        // cleared first, so later buffers cannot overwrite them.
        if (pendingSpliceStart) {
            pendingSpliceStart = false;
            if (spliceEnabled) {
                // The raw buffer timestamp is kept here whether or not the start time is clamped
                // below.
                spliceInputTimeUs = buffer.timeUs;
                PlayerFeatureFlags clampFlags = (PlayerFeatureFlags) featureFlags;
                Features clampFeatures = clampFlags.features;
                if (clampFeatures != null) {
                    clampSpliceStart = clampFeatures.clampSpliceStart;
                } else {
                    // Same lookup as the other flags but with no else branches, so
                    // clampSpliceStart keeps its initial false whenever the source, entry or
                    // Boolean case is missing.
                    FlagStore flagStore = clampFlags.host.config.flagStore;
                    if (flagStore.version + 469 >= 0) {
                        boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                    }
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                    ConfigSource source = flagStore.source;
                    if (source != null) {
                        ClientConfig config;
                        if (source.cachedConfig == null) {
                            ConfigStream stream = source.configStream;
                            Object fallback = ClientConfig.DEFAULT_INSTANCE;
                            BlockingValueObserver observer = new FirstValueObserver();
                            try {
                                SubscribeHook hook = RxHooks.onSubscribeHook;
                                stream.subscribe(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                RxHooks.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object value = observer.awaitValue();
                            config = (ClientConfig) (value != null ? value : fallback);
                        } else {
                            config = source.cachedConfig;
                        }
                        FlagMap flagMap = config.experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45830522L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            clampSpliceStart = (Boolean) flagValue.value;
                        }
                    }
                }
                // Example: baseTimeUs 1_000_000, timeOffsetUs 500_000 and a buffer at 1_200_000
                // with clamping on give spliceStartTimeUs 1_500_000; with clamping off, or
                // baseTimeUs 0, it is 1_200_000.
                if (clampSpliceStart) {
                    long baseTimeUs = this.baseTimeUs;
                    long minStartTimeUs = timeOffsetUs + baseTimeUs;
                    // The clamp applies only for a positive baseTimeUs, and then the start never
                    // precedes timeOffsetUs plus baseTimeUs.
                    spliceStartTimeUs = baseTimeUs > 0L ? Math.max(buffer.timeUs, minStartTimeUs) : buffer.timeUs;
                } else {
                    spliceStartTimeUs = buffer.timeUs;
                }
            }
        }
        // Reached from the splice-enabled path and from the break; the buffer is queued only after
        // any splice times have been set.
        super.onQueueInputBuffer(buffer);
        inputTracker.onInputQueued();
    }

    /**
     * Renders through the base class first, then does splice bookkeeping; the first-frame
     * notification here fires once, and only on the base codec path with a live codec.
     */
    @Override
    protected final void renderOutputBuffer(CodecAdapter codecAdapter, int index, long presentationTimeUs, long releaseTimeNs) {
        super.renderOutputBuffer(codecAdapter, index, presentationTimeUs, releaseTimeNs);
        boolean notifyFirstFrame = this.pendingFirstFrameNotify;
        boolean renderSplice = false;
        if (notifyFirstFrame && !usingDav1d && codec != null) {
            // Cleared before notifying, so later renders skip the notification.
            this.pendingFirstFrameNotify = false;
            notifyFirstFrameRendered();
        }
        // renderSplice stays false unless this lookup finds the flag true, since the config branch
        // has no else cases.
        PlayerFeatureFlags renderFlags = (PlayerFeatureFlags) featureFlags;
        Features renderFeatures = renderFlags.features;
        if (renderFeatures != null) {
            renderSplice = renderFeatures.spliceOnRender;
        } else {
            FlagStore flagStore = renderFlags.host.config.flagStore;
            if (flagStore.version + 503 >= 0) {
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
            }
            boolean guardEnabled = FlagGuard.INSTANCE.enabled;
            ConfigSource source = flagStore.source;
            if (source != null) {
                ClientConfig config;
                if (source.cachedConfig == null) {
                    ConfigStream stream = source.configStream;
                    Object fallback = ClientConfig.DEFAULT_INSTANCE;
                    BlockingValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook hook = RxHooks.onSubscribeHook;
                        stream.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        FatalErrors.throwIfFatal(e);
                        RxHooks.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.awaitValue();
                    config = (ClientConfig) (value != null ? value : fallback);
                } else {
                    config = source.cachedConfig;
                }
                FlagMap flagMap = config.experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMap.DEFAULT_INSTANCE;
                }
                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45849092L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    renderSplice = (Boolean) flagValue.value;
                }
            }
        }
        if (renderSplice) {
            renderedSinceSplice = true;
            // Example: 12_345 ms of elapsed realtime is stored as 12_345_000 µs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int apiLevel = DeviceInfo.apiLevel;
            // Milliseconds to microseconds; the unset and minimum markers pass through unchanged.
            lastRenderRealtimeUs = elapsedRealtime != -9223372036854775807L && elapsedRealtime != Long.MIN_VALUE ? elapsedRealtime * 1000L
                    : elapsedRealtime;
            // A render on the base codec path with the splice ready but not finished starts it,
            // after resetting the start time to zero; Dav1d renders only update the timestamps
            // above.
            if (spliceEnabled && !usingDav1d && spliceReady && !spliceFinished) {
                spliceStartTimeUs = 0L;
                beginSplice();
            }
        }
    }

    /**
     * Advances lastOutputTimeUs to the pending next output time unless that is the unset marker,
     * then, on the base codec path while awaiting splice input with splicing enabled, marks the
     * splice ready.
     */
    @Override
    protected final void onProcessedStreamChange() {
        long nextOutputTimeUs = this.nextOutputTimeUs;
        if (nextOutputTimeUs != -9223372036854775807L) {
            lastOutputTimeUs = nextOutputTimeUs;
        }
        if (awaitingSpliceInput && spliceEnabled && !usingDav1d) {
            spliceReady = true;
            // splicePending is cleared before runPendingSplice, so the request is consumed even if
            // that call throws.
            if (splicePending) {
                splicePending = false;
                runPendingSplice();
            }
        }
    }

    /**
     * Stores the offset first so the new value is already in place when applyStreamOffset runs.
     */
    @Override
    protected final void setStreamOffsetUs(long offsetUs) {
        streamOffsetUs = offsetUs;
        applyStreamOffset();
    }

    /**
     * Sets the surface on the adapter and reports the outcome to surfaceCallback, with a null
     * error on success. A RuntimeException is reported with the exception, sets surfaceSetFailed,
     * starts a recovery request and is then rethrown, so the caller still sees the failure.
     */
    @Override
    protected final void setOutputSurface(CodecAdapter codecAdapter, Surface surface) {
        try {
            codecAdapter.setOutputSurface(surface);
            surfaceCallback.onSurfaceSet(surface, null);
            return;
        } catch (RuntimeException e) {
            surfaceCallback.onSurfaceSet(surface, e);
            surfaceSetFailed = true;
            // RecoveryRequest(true) goes to the recovery service; the returned future gets two
            // listeners below, a recovery callback and a logger.
            ListenableFuture future = ((PlayerFeatureFlags) featureFlags).host.config.recoveryService.requestRecovery(new RecoveryRequest(true));
            SurfaceRecoveryCallback recoveryCallback = new SurfaceRecoveryCallback();
            Executor mainThreadExecutor = CallbackSupport.mainThreadExecutor;
            SameThreadExecutor sameThreadExecutor = SameThreadExecutor.INSTANCE;
            ErrorReporter reporter = CallbackSupport.defaultReporter;
            // Each listener is wrapped first in a LoggingCallback with the default reporter, then
            // in a TracedCallback bound to the current thread's active trace, or to a freshly
            // captured one when none is active or the active one is TraceRoots.EMPTY.
            LoggingCallback recoveryLoggingCallback = new LoggingCallback(reporter, null, recoveryCallback);
            long startNanos = TraceTiming.startNanos;
            TraceStateLocal stateLocal = TraceRegistry.currentState;
            TraceState recoveryState = (TraceState) stateLocal.get();
            Trace recoveryActive = recoveryState.activeTrace;
            Trace recoveryTrace = recoveryActive == null || recoveryActive == TraceRoots.EMPTY ? Tracing.captureTrace(recoveryState) : recoveryActive;
            TracedCallback recoveryTraced = new TracedCallback(recoveryTrace, recoveryLoggingCallback);
            // Each CallbackRunner runs on SameThreadExecutor.INSTANCE once the future completes.
            future.addListener(new CallbackRunner(future, recoveryTraced), sameThreadExecutor);
            SurfaceRecoveryLogger recoveryLogger = new SurfaceRecoveryLogger();
            LoggingCallback loggerCallback = new LoggingCallback(reporter, null, recoveryLogger);
            TraceState loggerState = (TraceState) stateLocal.get();
            Trace loggerActive = loggerState.activeTrace;
            Trace loggerTrace = loggerActive == null || loggerActive == TraceRoots.EMPTY ? Tracing.captureTrace(loggerState) : loggerActive;
            TracedCallback loggerTraced = new TracedCallback(loggerTrace, loggerCallback);
            future.addListener(new CallbackRunner(future, loggerTraced), sameThreadExecutor);
            // Rethrown only after both listeners are attached, so recovery still proceeds although
            // this call fails.
            throw e;
        }
    }

    /**
     * Applies a new decoder type in a fixed order: forward it to the unified renderer, decide
     * whether the switch is deferred, switch and consume pendingEnable, optionally create a
     * decoder eagerly, then reconfigure unless the current decoder can be kept.
     */
    @Override
    public final void setTrackRendererType(DecoderType rendererType) {
        trackRendererType = rendererType;
        RendererBase renderer = this.unifiedRenderer;
        if (renderer != null) {
            try {
                // A CodecSpliceException from the unified renderer is logged under the
                // CODEC_SPLICE_DAV1D tag and not rethrown, so the rest of the switch still runs.
                renderer.handleRendererMessage(10103, rendererType);
            } catch (CodecSpliceException e) {
                Object lock;
                lock = CodecLogger.lock;
                // Log output is written while holding CodecLogger.lock.
                synchronized (lock) {
                    Log.e("CODEC_SPLICE_DAV1D",
                            CodecLogger.withThrowable("Error propagating track renderer type to unified renderer", e));
                }
            }
        }
        // keepDecoder stays false unless the final flag lookup finds it true.
        boolean keepDecoder = false;
        // Reset on every call, whatever type is requested.
        trackRendererTypeReported = false;
        boolean isDav1d;
        if (rendererType == DecoderType.LIBDAV1D) {
            isDav1d = true;
        } else {
            isDav1d = false;
        }
        boolean typeSwitchDeferred;
        // Deferral example: usingDav1d false, a currentFormat for which isDav1dFormat is true, and
        // a LIBDAV1D request. The request matches the format but not the current decoder, so with
        // splicing and the keep-decoder flag on, usingDav1d stays false and only the eager-init
        // step below still runs.
        if (spliceEnabled) {
            PlayerFeatureFlags keepFlags = (PlayerFeatureFlags) featureFlags;
            Features keepFeatures = keepFlags.features;
            boolean keepOnMatch;
            if (keepFeatures != null) {
                keepOnMatch = keepFeatures.keepDecoderOnTypeMatch;
            } else {
                FlagStore flagStore = keepFlags.host.config.flagStore;
                if (flagStore.version + 505 >= 0) {
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                }
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                ConfigSource source = flagStore.source;
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        ConfigStream stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    FlagMap flagMap = config.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45849618L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        keepOnMatch = (Boolean) flagValue.value;
                    } else {
                        keepOnMatch = false;
                    }
                } else {
                    keepOnMatch = false;
                }
            }
            if (keepOnMatch) {
                TrackFormat format = this.currentFormat;
                if (format != null && isDav1d == isDav1dFormat(format) && isDav1d != this.usingDav1d) {
                    typeSwitchDeferred = true;
                } else {
                    typeSwitchDeferred = false;
                }
            } else {
                typeSwitchDeferred = false;
            }
        } else {
            typeSwitchDeferred = false;
        }
        // Only a non-deferred switch updates usingDav1d and consumes pendingEnable.
        if (!typeSwitchDeferred) {
            boolean wasUsingDav1d = this.usingDav1d;
            this.usingDav1d = isDav1d;
            PlayerFeatureFlags clearFlags = (PlayerFeatureFlags) featureFlags;
            Features clearFeatures = clearFlags.features;
            boolean clearMismatched;
            if (clearFeatures != null) {
                clearMismatched = clearFeatures.clearMismatchedFormat;
            } else {
                FlagStore flagStore = clearFlags.host.config.flagStore;
                if (flagStore.version + 493 >= 0) {
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                }
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                ConfigSource source = flagStore.source;
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        ConfigStream stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    FlagMap flagMap = config.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45843430L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        clearMismatched = (Boolean) flagValue.value;
                    } else {
                        clearMismatched = false;
                    }
                } else {
                    clearMismatched = false;
                }
            }
            // Example: switching from Dav1d to the base codec while currentFormat is a Dav1d
            // format sets currentFormat to null; with no type change, or a format that already
            // matches the new type, the format is kept.
            if (clearMismatched) {
                boolean nowUsingDav1d = this.usingDav1d;
                if (wasUsingDav1d != nowUsingDav1d) {
                    TrackFormat format = this.currentFormat;
                    if (format != null && nowUsingDav1d != isDav1dFormat(format)) {
                        this.currentFormat = null;
                    }
                }
            }
            // pendingEnable is cleared before performEnable, so a failing enable is logged once
            // and not attempted again by a later call.
            if (pendingEnable) {
                pendingEnable = false;
                try {
                    performEnable();
                } catch (CodecSpliceException e) {
                    Object lock;
                    lock = CodecLogger.lock;
                    synchronized (lock) {
                        Log.e("CODEC_SPLICE_DAV1D",
                                CodecLogger.withThrowable("Error trying to perform onEnabled from setTrackRendererType:", e));
                    }
                }
            }
        }
        // Eager init needs no unified renderer, the flag on and rendererState above zero; it
        // follows the requested type even when the switch was deferred, and creates a decoder only
        // when the matching one is absent.
        if (this.unifiedRenderer == null) {
            PlayerFeatureFlags initFlags = (PlayerFeatureFlags) featureFlags;
            Features initFeatures = initFlags.features;
            boolean eagerInit;
            if (initFeatures != null) {
                eagerInit = initFeatures.eagerDecoderInit;
            } else {
                FlagStore flagStore = initFlags.host.config.flagStore;
                if (flagStore.version + 495 >= 0) {
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                }
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                ConfigSource source = flagStore.source;
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        ConfigStream stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    FlagMap flagMap = config.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45843738L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        eagerInit = (Boolean) flagValue.value;
                    } else {
                        eagerInit = false;
                    }
                } else {
                    eagerInit = false;
                }
            }
            if (eagerInit && rendererState > 0) {
                if (isDav1d) {
                    if (dav1dDecoder == null) {
                        maybeInitDav1dDecoder();
                    }
                } else if (codec == null) {
                    maybeInitCodec();
                }
            }
        }
        // Runs only for a non-deferred switch with splicing on; with splicing off no
        // reconfiguration happens in this method.
        if (!typeSwitchDeferred && spliceEnabled) {
            PlayerFeatureFlags keepFlags = (PlayerFeatureFlags) featureFlags;
            Features keepFeatures = keepFlags.features;
            if (keepFeatures != null) {
                keepDecoder = keepFeatures.keepDecoderOnTypeMatch;
            } else {
                FlagStore flagStore = keepFlags.host.config.flagStore;
                if (flagStore.version + 505 >= 0) {
                    boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                }
                boolean guardEnabled = FlagGuard.INSTANCE.enabled;
                ConfigSource source = flagStore.source;
                if (source != null) {
                    ClientConfig config;
                    if (source.cachedConfig == null) {
                        ConfigStream stream = source.configStream;
                        Object fallback = ClientConfig.DEFAULT_INSTANCE;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = RxHooks.onSubscribeHook;
                            stream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            RxHooks.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        config = (ClientConfig) (value != null ? value : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    FlagMap flagMap = config.experimentFlags;
                    if (flagMap == null) {
                        flagMap = FlagMap.DEFAULT_INSTANCE;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45849618L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        keepDecoder = (Boolean) flagValue.value;
                    }
                }
            }
            // With the keep-decoder flag on and a current format that matches the decoder now
            // selected, the existing decoder is kept and reconfigureForRendererType is skipped; a
            // null format always leads to reconfiguration.
            if (keepDecoder) {
                TrackFormat format = this.currentFormat;
                if (format != null && this.usingDav1d == isDav1dFormat(format)) {
                    return;
                }
            }
            reconfigureForRendererType();
        }
    }
}
