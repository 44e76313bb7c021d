/*
 * Renders video through a decoder held in a CodecAdapter, with one decodeAndRender call per render
 * pass. Each pass gets a format through readSource if none is known, drops the output when the
 * surface stops being valid, creates the decoder, drains decoded output, uses feature flags to
 * decide whether to end a splice, and only then feeds new input. releaseCodec resets the
 * per-decoder buffers, counters and flags that the pass relies on, so both methods share the
 * fields declared below. Decoder errors are logged, posted to the event handler and rethrown as
 * renderer exceptions.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;

import j$.util.DesugarCollections;

/**
 * Decoding itself goes through the CodecAdapter in dav1dDecoder; this class sequences reading,
 * output, input and splice timing around it.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    private final dhc eventDispatcher;
    /**
     * Read as the splice-handled value whenever either of the two flags checked before the splice
     * loop is on.
     */
    boolean outputStarted;
    /**
     * Null until createDecoder supplies one and again after releaseCodec; decodeAndRender returns
     * early while it is null.
     */
    CodecAdapter dav1dDecoder;
    boolean bufferQueued;
    private bsb decoderState2;
    private DecoderInputBuffer inputBuffer2;
    private VideoDecoderOutputBuffer outputBuffer;
    private Object outputSurface;
    private dgf frameListener;
    private dgg drmSessionRef;
    private csk currentFormat;
    private boolean codecFlushed;
    private boolean inputEndReached;
    /**
     * Once true, decodeAndRender returns at once on every later call until something clears it.
     */
    private boolean outputEnded;
    private long timestampUs;
    private int frameCount;
    /**
     * Reset to 0 when the codec is released, because no buffers can still be held by a released
     * decoder.
     */
    private int buffersInCodec;
    private int decoderStatus;
    ccn decoderCounters;
    /**
     * Reused for every format read in decodeAndRender and cleared before each read, so no payload
     * carries over from an earlier read.
     */
    private final DecoderInputBuffer inputBuffer;
    int decoderState;

    /**
     * Safe to call with no decoder: the buffer and flag fields are still reset, and only the
     * adapter release and its notification are skipped.
     */
    private final void releaseCodec() {
        this.inputBuffer2 = null;
        this.outputBuffer = null;
        this.decoderState = 0;
        this.bufferQueued = false;
        this.codecFlushed = false;
        this.buffersInCodec = 0;
        CodecAdapter codecAdapter = this.dav1dDecoder;
        if (codecAdapter != null) {
            // The counter goes up once per decoder actually released, not once per call.
            this.decoderCounters.b++;
            codecAdapter.adapter.release();
            dhc eventDispatcher = this.eventDispatcher;
            // The name is read from the adapter after release(), so getName must still answer on a
            // released adapter.
            String name = this.dav1dDecoder.adapter.getName();
            Handler handler = eventDispatcher.a;
            // The notification is posted only when the dispatcher has a handler; otherwise the
            // release goes unreported.
            if (handler != null) {
                handler.post(new dgs(eventDispatcher, name));
            }
            this.dav1dDecoder = null;
        }
        // null is passed to the tracked object before the field is dropped, so it does not keep
        // pointing at anything from the released decoder.
        csk formatTracker = this.currentFormat;
        if (formatTracker != null) {
            formatTracker.j(null);
        }
        this.currentFormat = null;
    }

    /**
     * Outputs are drained before inputs are fed, so buffers the decoder frees during output are
     * available for new input in the same pass. A codec exception of type ccb becomes a renderer
     * exception, and the counters are updated only after a pass that throws nothing.
     */
    private final void decodeAndRender(long positionUs, long elapsedRealtimeUs) throws Exception {
        PlaybackHost playbackHost1;
        PlaybackHost playbackHost3;
        FeatureSettings featureSettings;
        FeatureSettings featureSettings2;
        FlagGroup mapFlags;
        boolean sleepEnabled;
        boolean nightEnabled2;
        boolean nightEnabled;
        boolean pinEnabled;
        long cacheLimit;
        boolean spliceHandled;
        // No work is left once end of stream has been reached.
        if (this.outputEnded) return;

        // Until a format is known, each pass only tries to read one; holder and buffer are cleared
        // first so a stale result cannot be taken for a new one.
        if (!(format != null)) {
            cfw formatHolder = this.formatHolder;
            formatHolder.a = null;
            formatHolder.b = null;
            DecoderInputBuffer decoderInputBuffer = this.inputBuffer;
            decoderInputBuffer.clear();
            int result = readSource(formatHolder, decoderInputBuffer, 2);
            // A -5 result hands the holder to onFormatRead, and the pass goes on to decoder setup
            // with the new format.
            if (result == -5) {
                onFormatRead(formatHolder);
            } else {
                // A buffer arriving before any format is accepted only as end of stream, which
                // ends both input and output; any other buffer is an illegal state.
                if (result == -4) {
                    if (decoderInputBuffer.isEndOfStream()) {
                        this.inputEndReached = true;
                        this.outputEnded = true;
                        return;
                    }
                    throw new IllegalStateException();
                }
                // Any other result means nothing was read, so this pass has no more work.
                return;
            }
        }

        // An output that has become invalid is detached while a decoder exists, so the check below
        // sees no output and stops decoding.
        if (dav1dDecoder != null && surface != null && !surface.isValid()) {
            setOutput(null);
        }

        // With no output there is nothing to render to; in state 2 the pending work is flushed so
        // playback can still go on.
        if (surface == null) {
            if (this.state == 2) flushPending();
            return;
        }

        createDecoder();

        // createDecoder may leave the field null, for example when no decoder can be made yet, and
        // the pass then waits for a later call.
        if (dav1dDecoder == null) return;
        // The pending render is taken only once: the current position is stored as the last render
        // time before the sync stats are reported.
        if (renderPending) {
            renderPending = false;
            lastRenderTimeUs = positionUs;
            reportSyncStats();
        }

        try {
            // Repeats until processOutputBuffer returns false, so every output buffer that is
            // ready is handled before the splice check.
            do {} while (processOutputBuffer(positionUs, elapsedRealtimeUs));
            // Frame stats are logged in state 2 before playback has started, noting whether an
            // output buffer is held.
            if (this.state == 2 && !started) {
                logFrameStats(getPresentationTime(), outputBuffer != null, "dav1d");
            }

            // Each flag comes from the cached settings, or else from the server config's experiment map.
            playbackHost1 = playbackHost;
            featureSettings = ((PlayerFeatureFlags) playbackHost1).cache;
            // Cached settings take priority; the config lookup below runs only when no cached
            // settings exist.
            if (featureSettings != null) {
                pinEnabled = featureSettings.pinEnabled;
            } else {
                mapFlags = ((PlayerFeatureFlags) playbackHost1).player.cache.mapFlags;
                if (mapFlags.index + 382 >= 0) {
                    boolean enabled = Experiments.flags.enabled;
                }
                boolean enabled = Experiments.flags.enabled;
                FlagSource source = mapFlags.source;
                if (source != null) {
                    ClientConfig config;
                    // A config that is already cached is used directly; otherwise the config
                    // source is subscribed to and its result is taken from the observer.
                    if (source.cachedConfig == null) {
                        RxObservable configSingle = source.configSingle;
                        Object fallback = ClientConfig.defaultInstance;
                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                        try {
                            RxBiFunction hook = RxStreamHooks.t;
                            configSingle.e(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            RxFatalErrors.a(e);
                            RxStreamHooks.a(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object result = observer.e();
                        // A null result falls back to the default config, so the flag lookup below
                        // always has a config to read.
                        config = (ClientConfig) (result != null ? result : fallback);
                    } else {
                        config = source.cachedConfig;
                    }
                    ExperimentFlags flagMap = config.experimentFlags;
                    // A config without experiment flags uses the default flag set, and a missing
                    // key there reads as false.
                    if (flagMap == null) {
                        flagMap = ExperimentFlags.defaultInstance;
                    }
                    FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45832950L);
                    // A flag counts only when its value case is 1, the case read as a Boolean; any
                    // other case reads as false.
                    if (flagValue != null && flagValue.valueCase == 1) {
                        pinEnabled = (Boolean) flagValue.value;
                    } else {
                        pinEnabled = false;
                    }
                } else {
                    pinEnabled = false;
                }
            }
            // The second flag is checked only when the first is off, so the first one takes
            // priority.
            if (!pinEnabled) {
                playbackHost3 = playbackHost;
                featureSettings2 = ((PlayerFeatureFlags) playbackHost3).cache;
                if (featureSettings2 != null) {
                    sleepEnabled = featureSettings2.sleepTimerEnabled;
                } else {
                    mapFlags = ((PlayerFeatureFlags) playbackHost3).player.cache.flags;
                    if (mapFlags.index + 503 >= 0) {
                        boolean enabled = Experiments.flags.enabled;
                    }
                    boolean enabled = Experiments.flags.enabled;
                    FlagSource source = mapFlags.source;
                    if (source != null) {
                        ClientConfig config;
                        if (source.cachedConfig == null) {
                            RxObservable configSingle = source.configSingle;
                            Object fallback = ClientConfig.defaultInstance;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            try {
                                RxBiFunction hook = RxStreamHooks.t;
                                configSingle.e(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                RxFatalErrors.a(e);
                                RxStreamHooks.a(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = observer.e();
                            config = (ClientConfig) (result != null ? result : fallback);
                        } else {
                            config = source.cachedConfig;
                        }
                        ExperimentFlags flagMap = config.experimentFlags;
                        if (flagMap == null) {
                            flagMap = ExperimentFlags.defaultInstance;
                        }
                        FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45849092L);
                        if (flagValue != null && flagValue.valueCase == 1) {
                            sleepEnabled = (Boolean) flagValue.value;
                        } else {
                            sleepEnabled = false;
                        }
                    } else {
                        sleepEnabled = false;
                    }
                }
                spliceHandled = sleepEnabled ? outputStarted : defaultSplice;
            } else {
                spliceHandled = outputStarted;
            }

            // The loop body runs at most once; each break leaves it, and the splice state is left
            // unchanged unless the test near the end passes.
            do {
                // A splice is looked at only after playback has started and when the chosen splice
                // value is false.
                if (started && !spliceHandled) {
                    // With no splice start recorded, going on needs the night flag on, splicing
                    // allowed and splicing not blocked; failing any of these leaves the splice
                    // state as it is.
                    if (spliceStartUs == 0L) {
                        playbackHost3 = playbackHost;
                        featureSettings2 = ((PlayerFeatureFlags) playbackHost3).cache;
                        if (featureSettings2 != null) {
                            nightEnabled = featureSettings2.nightModeEnabled;
                        } else {
                            mapFlags = ((PlayerFeatureFlags) playbackHost3).player.cache.flags;
                            if (mapFlags.index + 540 >= 0) {
                                boolean enabled = Experiments.flags.enabled;
                            }
                            boolean enabled = Experiments.flags.enabled;
                            FlagSource source = mapFlags.source;
                            if (source != null) {
                                ClientConfig config;
                                if (source.cachedConfig == null) {
                                    RxObservable configSingle = source.configSingle;
                                    Object fallback = ClientConfig.defaultInstance;
                                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxStreamHooks.t;
                                        configSingle.e(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        RxFatalErrors.a(e);
                                        RxStreamHooks.a(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = observer.e();
                                    config = (ClientConfig) (result != null ? result : fallback);
                                } else {
                                    config = source.cachedConfig;
                                }
                                ExperimentFlags flagMap = config.experimentFlags;
                                if (flagMap == null) {
                                    flagMap = ExperimentFlags.defaultInstance;
                                }
                                FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values)
                                        .get(45863098L);
                                if (flagValue != null && flagValue.valueCase == 1) {
                                    nightEnabled = (Boolean) flagValue.value;
                                } else {
                                    nightEnabled = false;
                                }
                            } else {
                                nightEnabled = false;
                            }
                        }
                        if (!nightEnabled || !spliceAllowed || spliceBlocked) break;
                    }
                    // The cache limit reads as 0 when neither the cached settings nor the config
                    // supply it, so the splice end then depends only on position.
                    playbackHost3 = playbackHost;
                    featureSettings2 = ((PlayerFeatureFlags) playbackHost3).cache;
                    if (featureSettings2 != null) {
                        cacheLimit = featureSettings2.cacheLimitBytes;
                    } else {
                        mapFlags = ((PlayerFeatureFlags) playbackHost3).player.cache.flags;
                        if (mapFlags.size + 48 >= 0) {
                            boolean enabled = Experiments.flags.enabled;
                        }
                        boolean enabled = Experiments.flags.enabled;
                        FlagSource source = mapFlags.source;
                        if (source != null) {
                            ClientConfig config;
                            if (source.cachedConfig == null) {
                                RxObservable configSingle = source.configSingle;
                                Object fallback = ClientConfig.defaultInstance;
                                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    configSingle.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = observer.e();
                                config = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                config = source.cachedConfig;
                            }
                            ExperimentFlags flagMap = config.experimentFlags;
                            if (flagMap == null) {
                                flagMap = ExperimentFlags.defaultInstance;
                            }
                            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45774466L);
                            // Value case 2 is the case read as a Long, which is the type this
                            // limit needs; any other case gives 0.
                            if (flagValue != null && flagValue.valueCase == 2) {
                                cacheLimit = (Long) flagValue.value;
                            } else {
                                cacheLimit = 0L;
                            }
                        } else {
                            cacheLimit = 0L;
                        }
                    }
                    // The night flag is looked up again here, because the lookup above runs only
                    // when no splice start was recorded.
                    playbackHost1 = playbackHost;
                    featureSettings = ((PlayerFeatureFlags) playbackHost1).cache;
                    if (featureSettings != null) {
                        nightEnabled2 = featureSettings.nightModeEnabled;
                    } else {
                        mapFlags = ((PlayerFeatureFlags) playbackHost1).player.cache.flags;
                        if (mapFlags.index + 540 >= 0) {
                            boolean enabled = Experiments.flags.enabled;
                        }
                        boolean enabled = Experiments.flags.enabled;
                        FlagSource source = mapFlags.source;
                        if (source != null) {
                            ClientConfig config;
                            if (source.cachedConfig == null) {
                                RxObservable configSingle = source.configSingle;
                                Object fallback = ClientConfig.defaultInstance;
                                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxStreamHooks.t;
                                    configSingle.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    RxFatalErrors.a(e);
                                    RxStreamHooks.a(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = observer.e();
                                config = (ClientConfig) (result != null ? result : fallback);
                            } else {
                                config = source.cachedConfig;
                            }
                            ExperimentFlags flagMap = config.experimentFlags;
                            if (flagMap == null) {
                                flagMap = ExperimentFlags.defaultInstance;
                            }
                            FlagValue flagValue = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.values).get(45863098L);
                            if (flagValue != null && flagValue.valueCase == 1) {
                                nightEnabled2 = (Boolean) flagValue.value;
                            } else {
                                nightEnabled2 = false;
                            }
                        } else {
                            nightEnabled2 = false;
                        }
                    }
                    // && binds tighter than ||, so the splice ends when the night flag and splice
                    // permission are both on, or when the position plus the limit reaches the
                    // start. For example, a limit of 500000 at position 1000000 with start 1400000
                    // gives 1500000 >= 1400000, so the splice ends.
                    if (nightEnabled2 && spliceAllowed || cacheLimit + positionUs >= spliceStartUs) {
                        // Clearing the start and recording the current position as the end marks
                        // the splice as done before the output surface mode is updated.
                        spliceStartUs = 0L;
                        spliceEndUs = positionUs;
                        updateOutputSurfaceMode();
                        break;
                    }
                }
                break;
            } while (true);

            // Input is fed until feedInputBuffer returns false, after output has been drained in
            // this pass.
            do {} while (feedInputBuffer());
        } catch (ccb e) {
            // The log call runs while holding the lock on bwp.a, the same object that formats the
            // message with the exception.
            synchronized (bwp.a) {
                Log.e("CODEC_SPLICE_DAV1D", bwp.a("Video codec error", e));
            }
            dhc eventDispatcher = this.eventDispatcher;
            Handler handler = eventDispatcher.a;
            if (handler != null) {
                // Listeners hear of the error only when the dispatcher has a handler; the rethrow
                // below happens either way.
                handler.post(new dgx(eventDispatcher, e));
            }
            // The wrapped exception carries the current format and code 4003, and it skips the
            // counter update below.
            throw createRendererException(e, format, false, 4003);
        }
        // Reached only after a pass that threw nothing, including early returns being excluded, so
        // only complete decode passes are counted.
        decoderCounters.a();
    }
}
