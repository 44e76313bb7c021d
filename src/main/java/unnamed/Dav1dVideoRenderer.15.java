/*
 * Feeds compressed samples from the renderer's source into a codec adapter, one input buffer per
 * call, and uses a set of boolean feature flags to choose how. The one method keeps a dequeued
 * input buffer in a field across calls. It fills that buffer through readSource, then queues it,
 * drops it, or passes a format change to handleFormatChange. On the first sample after codecReady
 * is set, it records the format against that sample's time and, during a transition, picks an
 * output start time for the codec. A separate path, chosen by decoderState, queues a final buffer
 * flagged end-of-stream and saves the last stream end and frame gap, which later start-time
 * choices read.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import j$.util.DesugarCollections;
import j$.util.Objects;

/**
 * Feeding state lives in fields that persist between calls: a held input buffer, a running maximum
 * sample time and its last step, counters, and booleans that limit some steps to one run.
 * Inherited fields such as format, holder, playbackHost, inTransition, previousStreamEndUs,
 * previousFrameDurationUs, outputStartTimeUs, outputStartFixed and endOfStreamSignaled are also
 * read and written here. Any change to the order of steps below can change which of these values a
 * later call sees.
 */
public final class Dav1dVideoRenderer extends BaseVideoRenderer {
    /**
     * Adapter whose codec supplies input buffers and receives queued ones. While it is null, no
     * input is fed and the start time is never passed to a codec.
     */
    CodecAdapter dav1dDecoder;
    /**
     * Largest sample time seen so far, in microseconds. It rises only when a read sample is later
     * than it and timestamp updates are allowed. It is copied into previousStreamEndUs when the
     * end-of-stream step runs.
     */
    private long frameStartTime;
    /**
     * Difference between the two most recent increases of frameStartTime. It stays 0 until a
     * second, later sample arrives, and it feeds previousFrameDurationUs at end of stream.
     */
    private long lastOutputTimeUs;
    /**
     * Records each new format keyed by the time of the first sample read under it.
     */
    private final TimedValueQueue bufferQueue;
    /**
     * Counters bumped here for skipped input buffers and queued input buffers.
     */
    DecoderCounters decoderCounters;
    /**
     * When true, the next ordinary sample records the current format and may set a start time;
     * that step then clears it, so it runs once per time the field is set.
     */
    boolean codecReady;
    /**
     * Format last recorded into bufferQueue by the codecReady step.
     */
    private Format decoderState2;
    /**
     * Mode switch for this method: 4 does nothing, 2 stops input, 1 queues a final end-of-stream
     * buffer and moves to 2, 3 runs the one-time end-of-stream step, and 0 and other values read
     * from the source. In state 0, a non-AV1 format is also reported to handleFormatChange.
     */
    int decoderState;
    /**
     * Input buffer taken from the codec but not yet queued. Keeping it across calls lets a call
     * that returns early, or drops a sample, reuse the same buffer instead of dequeuing another.
     */
    private DecoderInputBuffer inputBuffer2;
    private FrameListener frameListener;
    /**
     * DRM session placed in the holder, together with the current format, when the non-AV1 gate
     * reports a format change in state 0.
     */
    private DrmSession bufferPool;
    private boolean hasPendingFrame;
    /**
     * Set on every ordinary (non end-of-stream) sample read, whether or not that sample is then
     * queued.
     */
    private boolean codecFlushed;
    /**
     * Set once an end-of-stream sample read from the source has been queued. From then on, the
     * adapter check below stops all further feeding.
     */
    private boolean inputEndReached;
    /**
     * Count of samples queued into the codec by this method; dropped samples are not counted.
     */
    private int buffersInCodec;
    /**
     * Set whenever an ordinary sample is queued.
     */
    boolean bufferQueued;
    /**
     * Marks that the state-3 end-of-stream step has run. It keeps that step from repeating and
     * closes the non-AV1 gate.
     */
    boolean dav1dActive;
    /**
     * Optional lower bound for the codec start time. The value Long.MIN_VALUE + 1 makes it count
     * as unset.
     */
    private long lastEventTimeUs;

    /**
     * Makes at most one step of input progress per call. It returns true only when a sample or a
     * format was read from the source. Flags are looked up on every call rather than kept in
     * fields. The same state can therefore take a different branch once a flag's value changes,
     * and each lookup with no cached snapshot repeats its store work.
     */
    final boolean feedInputBuffer() {
        // State 4 skips all input work and goes straight to the final return false.
        if (this.decoderState != 4) {
            Format format = this.format;
            // A known format whose sampleMimeType is not video/av01 must pass a gate. In state 0
            // the format change is reported first. Feeding then continues only if a flag allows it
            // and the renderer is in state 3 with dav1dActive still false, so only the one-time
            // end-of-stream step can run. A null format or an AV1 format skips the whole gate.
            if (format != null && !Objects.equals(format.sampleMimeType, "video/av01")) {
                if (this.decoderState == 0) {
                    // The holder is loaded with the format already in hand and the session kept in
                    // bufferPool, instead of being filled by readSource. handleFormatChange
                    // therefore sees the current format again.
                    FormatHolder holder = this.holder;
                    holder.format = format;
                    holder.drmSession = bufferPool;
                    handleFormatChange(holder);
                }
                // The cast assumes playbackHost is a PlayerFeatureFlags. This lookup has no null
                // check on playbackHost, unlike the one before the timestamp update below.
                PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                PlayerFeatureFlagSet overrides = flags.overrides;
                boolean allowOtherMimeTypes;
                // Every flag in this method resolves the same way. A non-null overrides set wins
                // outright. Otherwise the value comes from a flag store in the experiment config,
                // and a missing store, a missing entry, or an entry whose valueCase is not 1 all
                // give false.
                if (overrides != null) {
                    allowOtherMimeTypes = overrides.allowOtherMimeTypes;
                } else {
                    // allowOtherMimeTypes is read from the mediaFlags group's remote store, as
                    // most flags in this method are.
                    FlagGroup group = flags.player.experimentConfig.mediaFlags;
                    if (group.offset + 503 >= 0) {
                        boolean ready = FlagInitState.instance.ready;
                    }
                    boolean ready = FlagInitState.instance.ready;
                    RemoteFlagStore store = group.remoteStore;
                    if (store != null) {
                        FlagSnapshot snapshot;
                        // With no cached snapshot, each lookup creates a new
                        // RxBlockingFirstObserver and subscribes it to snapshotSource. Nothing
                        // here writes the result back into cachedSnapshot, so this repeats on
                        // every lookup while the cache stays empty.
                        if (store.cachedSnapshot == null) {
                            RxObservable source = store.snapshotSource;
                            Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                            try {
                                RxBiFunction hook = RxJavaPlugins.t;
                                source.e(observer);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                RxJavaPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                            Object result = observer.e();
                            // A null result falls back to FlagSnapshot.DEFAULT_INSTANCE, so the
                            // experimentFlags read below never starts from a null snapshot.
                            snapshot = (FlagSnapshot) (result != null ? result : fallback);
                        } else {
                            snapshot = store.cachedSnapshot;
                        }
                        FlagMap flagMap = snapshot.experimentFlags;
                        // A snapshot without an experimentFlags map is given
                        // FlagMap.DEFAULT_INSTANCE, so the entries read below never dereferences
                        // null.
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        // The unmodifiable wrapper only guards this one read. An entry counts only
                        // when its valueCase is 1, and in that case its value is cast to Boolean.
                        // The key is the only thing that tells this lookup apart from the others.
                        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45849092L);
                        if (value != null && value.valueCase == 1) {
                            allowOtherMimeTypes = (Boolean) value.value;
                        } else {
                            allowOtherMimeTypes = false;
                        }
                    } else {
                        allowOtherMimeTypes = false;
                    }
                }
                // When allowOtherMimeTypes is off, clearOnEndOfStream is the second way through
                // the gate. With both off, the method returns false and nothing is fed for a
                // non-AV1 format.
                if (!allowOtherMimeTypes) {
                    PlayerFeatureFlags eosFlags = (PlayerFeatureFlags) playbackHost;
                    PlayerFeatureFlagSet eosOverrides = eosFlags.overrides;
                    boolean clearOnEndOfStream;
                    if (eosOverrides != null) {
                        clearOnEndOfStream = eosOverrides.clearOnEndOfStream;
                    } else {
                        // Same resolution as above, keyed for clearOnEndOfStream. It is read here
                        // only when allowOtherMimeTypes is off, and read again on the state-3 path
                        // to decide how the final buffer is flagged.
                        FlagGroup group = eosFlags.player.experimentConfig.mediaFlags;
                        if (group.offset + 409 >= 0) {
                            boolean ready = FlagInitState.instance.ready;
                        }
                        boolean ready = FlagInitState.instance.ready;
                        RemoteFlagStore store = group.remoteStore;
                        if (store != null) {
                            FlagSnapshot snapshot;
                            if (store.cachedSnapshot == null) {
                                RxObservable source = store.snapshotSource;
                                Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                try {
                                    RxBiFunction hook = RxJavaPlugins.t;
                                    source.e(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    Exceptions.throwIfFatal(e);
                                    RxJavaPlugins.onError(e);
                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    npe.initCause(e);
                                    throw npe;
                                }
                                Object result = observer.e();
                                snapshot = (FlagSnapshot) (result != null ? result : fallback);
                            } else {
                                snapshot = store.cachedSnapshot;
                            }
                            FlagMap flagMap = snapshot.experimentFlags;
                            if (flagMap == null) {
                                flagMap = FlagMap.DEFAULT_INSTANCE;
                            }
                            flagMap.getClass();
                            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45792568L);
                            if (value != null && value.valueCase == 1) {
                                clearOnEndOfStream = (Boolean) value.value;
                            } else {
                                clearOnEndOfStream = false;
                            }
                        } else {
                            clearOnEndOfStream = false;
                        }
                    }
                    if (!clearOnEndOfStream) {
                        return false;
                    }
                }
                // Even when a flag lets a non-AV1 format through, only state 3 with dav1dActive
                // still false goes on. Every other state returns here, including state 3 after its
                // step has run.
                if (this.decoderState != 3 || dav1dActive) {
                    return false;
                }
            }
            CodecAdapter adapter = this.dav1dDecoder;
            // Input is fed only while an adapter exists, decoderState is not 2, and no
            // end-of-stream sample from the source has been queued. If any of these fails, the
            // method falls to the final return false.
            if (adapter != null && this.decoderState != 2 && !inputEndReached) {
                // A buffer left in inputBuffer2 by an earlier call is used before a new one is
                // dequeued. It stays held until it is queued.
                DecoderInputBuffer buffer = this.inputBuffer2;
                if (buffer == null) {
                    buffer = adapter.codec.dequeueInputBuffer();
                    this.inputBuffer2 = buffer;
                    // The codec had no free input buffer, so this call makes no progress and
                    // nothing is held.
                    if (buffer == null) {
                        return false;
                    }
                }
                buffer.getClass();
                int state = this.decoderState;
                // State 1 queues the held buffer flagged end-of-stream, state 3 runs the one-time
                // end-of-stream step, and any other state reads a sample or format from the
                // source.
                if (state != 1) {
                    if (state != 3) {
                        // The holder is cleared before reading, so any format found in it
                        // afterwards came from this readSource call and not from the gate above.
                        FormatHolder holder = this.holder;
                        holder.drmSession = null;
                        holder.format = null;
                        // readSource fills either the buffer or the holder. The result -5 is
                        // handled as a format read and -4 as a sample read. Any other result
                        // returns false, and inputBuffer2 keeps the buffer for the next call.
                        int readResult = readSource(holder, buffer, 0);
                        if (readResult != -5) {
                            if (readResult != -4) {
                                return false;
                            }
                            // updateTimestamps is 1 unless skipTimestampsInTransition is on and
                            // the renderer is in a transition. With no playbackHost it stays 1.
                            PlaybackHost host = playbackHost;
                            int updateTimestamps;
                            if (host != null) {
                                PlayerFeatureFlags flags = (PlayerFeatureFlags) host;
                                PlayerFeatureFlagSet overrides = flags.overrides;
                                boolean skipTimestampsInTransition;
                                if (overrides != null) {
                                    skipTimestampsInTransition = overrides.skipTimestampsInTransition;
                                } else {
                                    // skipTimestampsInTransition is resolved from the mediaFlags
                                    // remote store in the same way as the gate flags.
                                    FlagGroup group = flags.player.experimentConfig.mediaFlags;
                                    if (group.offset + 484 >= 0) {
                                        boolean ready = FlagInitState.instance.ready;
                                    }
                                    boolean ready = FlagInitState.instance.ready;
                                    RemoteFlagStore store = group.remoteStore;
                                    if (store != null) {
                                        FlagSnapshot snapshot;
                                        if (store.cachedSnapshot == null) {
                                            RxObservable source = store.snapshotSource;
                                            Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                            try {
                                                RxBiFunction hook = RxJavaPlugins.t;
                                                source.e(observer);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                RxJavaPlugins.onError(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object result = observer.e();
                                            snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                        } else {
                                            snapshot = store.cachedSnapshot;
                                        }
                                        FlagMap flagMap = snapshot.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = FlagMap.DEFAULT_INSTANCE;
                                        }
                                        flagMap.getClass();
                                        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45838557L);
                                        if (value != null && value.valueCase == 1) {
                                            skipTimestampsInTransition = (Boolean) value.value;
                                        } else {
                                            skipTimestampsInTransition = false;
                                        }
                                    } else {
                                        skipTimestampsInTransition = false;
                                    }
                                }
                                // While in a transition with this flag on, read samples leave
                                // frameStartTime and lastOutputTimeUs untouched, so the
                                // end-of-stream step later saves times from before the transition.
                                if (skipTimestampsInTransition && this.inTransition) {
                                    updateTimestamps = 0;
                                } else {
                                    updateTimestamps = 1;
                                }
                            } else {
                                updateTimestamps = 1;
                            }
                            // Only a strictly later sample moves frameStartTime forward, and
                            // lastOutputTimeUs gets the step only when the previous value was
                            // above 0. For example, samples at 1,000,000 then 1,033,333 give a
                            // step of 33,333. A later sample at 1,020,000 changes neither field.
                            // The very first sample sets frameStartTime but no step.
                            long timeUs = buffer.timeUs;
                            long previousTimeUs = this.frameStartTime;
                            if (timeUs > previousTimeUs && updateTimestamps != 0) {
                                this.frameStartTime = timeUs;
                                if (previousTimeUs > 0L) {
                                    lastOutputTimeUs = timeUs - previousTimeUs;
                                }
                            }
                            // An end-of-stream sample read from the source is queued unchanged and
                            // the held buffer is released. inputEndReached then blocks further
                            // feeding, and the method returns false rather than true.
                            if (buffer.isEndOfStream()) {
                                inputEndReached = true;
                                CodecAdapter queueAdapter = this.dav1dDecoder;
                                // Throws NullPointerException if the adapter field was cleared
                                // after the check at the top of the read path.
                                queueAdapter.getClass();
                                queueAdapter.codec.queueInputBuffer(buffer);
                                this.inputBuffer2 = null;
                                return false;
                            }
                            // Marks that an ordinary sample was read, before the drop-or-queue
                            // decision below.
                            codecFlushed = true;
                            // On the first sample of a new format: record the format and, in a transition,
                            // choose the decoder's output start time.
                            startTime:
                            {
                                if (codecReady) {
                                    // The format is stored with this sample's time and kept in
                                    // decoderState2. Clearing codecReady limits this to the first
                                    // sample after the field is set. A null format here throws
                                    // NullPointerException.
                                    TimedValueQueue queue = this.bufferQueue;
                                    Format inputFormat = this.format;
                                    inputFormat.getClass();
                                    queue.add(timeUs, inputFormat);
                                    decoderState2 = this.format;
                                    codecReady = false;
                                    // Only in a transition is firstSampleTimeUs set and an output
                                    // start time chosen. Outside a transition, the format is
                                    // recorded and nothing else happens.
                                    if (this.inTransition) {
                                        long sampleTimeUs = firstSampleTimeUs = buffer.timeUs;
                                        long previousEndUs = previousStreamEndUs;
                                        // A first sample earlier than a positive previous stream
                                        // end counts as a regression. With logTimestampRegression
                                        // on, both times are logged when a session exists. For
                                        // example, a previous end of 10,000,000 and a sample at
                                        // 9,900,000 produce a message holding prev.10000000 and
                                        // curr.9900000.
                                        if (previousEndUs > 0L && sampleTimeUs < previousEndUs) {
                                            PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                                            PlayerFeatureFlagSet overrides = flags.overrides;
                                            boolean logTimestampRegression;
                                            if (overrides != null) {
                                                logTimestampRegression = overrides.logTimestampRegression;
                                            } else {
                                                // This flag comes from the playerFlags group rather
                                                // than mediaFlags, with the same override and
                                                // snapshot resolution.
                                                FlagGroup group = flags.player.experimentConfig.playerFlags;
                                                if (group.offset + 352 >= 0) {
                                                    boolean ready = FlagInitState.instance.ready;
                                                }
                                                boolean ready = FlagInitState.instance.ready;
                                                RemoteFlagStore store = group.remoteStore;
                                                if (store != null) {
                                                    FlagSnapshot snapshot;
                                                    if (store.cachedSnapshot == null) {
                                                        RxObservable source = store.snapshotSource;
                                                        Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                        try {
                                                            RxBiFunction hook = RxJavaPlugins.t;
                                                            source.e(observer);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            Exceptions.throwIfFatal(e);
                                                            RxJavaPlugins.onError(e);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(e);
                                                            throw npe;
                                                        }
                                                        Object result = observer.e();
                                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                                    } else {
                                                        snapshot = store.cachedSnapshot;
                                                    }
                                                    FlagMap flagMap = snapshot.experimentFlags;
                                                    if (flagMap == null) {
                                                        flagMap = FlagMap.DEFAULT_INSTANCE;
                                                    }
                                                    flagMap.getClass();
                                                    FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                            .get(45800574L);
                                                    if (value != null && value.valueCase == 1) {
                                                        logTimestampRegression = (Boolean) value.value;
                                                    } else {
                                                        logTimestampRegression = false;
                                                    }
                                                } else {
                                                    logTimestampRegression = false;
                                                }
                                            }
                                            if (logTimestampRegression) {
                                                PlaybackHost logHost = playbackHost;
                                                String message = "ts_regress.dav1d;prev." + previousStreamEndUs + ";curr." + buffer.timeUs;
                                                PlaybackSession session = ((PlayerFeatureFlags) logHost).player.session;
                                                // With no session, the regression is silently not
                                                // logged.
                                                if (session != null) {
                                                    session.statsLogger.logEvent("ecdi", message);
                                                }
                                            }
                                        }
                                        PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                                        PlayerFeatureFlagSet overrides = flags.overrides;
                                        boolean extrapolateStartTime;
                                        if (overrides != null) {
                                            extrapolateStartTime = overrides.extrapolateStartTime;
                                        } else {
                                            FlagGroup group = flags.player.experimentConfig.mediaFlags;
                                            if (group.offset + 469 >= 0) {
                                                boolean ready = FlagInitState.instance.ready;
                                            }
                                            boolean ready = FlagInitState.instance.ready;
                                            RemoteFlagStore store = group.remoteStore;
                                            if (store != null) {
                                                FlagSnapshot snapshot;
                                                if (store.cachedSnapshot == null) {
                                                    RxObservable source = store.snapshotSource;
                                                    Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                    try {
                                                        RxBiFunction hook = RxJavaPlugins.t;
                                                        source.e(observer);
                                                    } catch (NullPointerException e) {
                                                        throw e;
                                                    } catch (Throwable e) {
                                                        Exceptions.throwIfFatal(e);
                                                        RxJavaPlugins.onError(e);
                                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                        npe.initCause(e);
                                                        throw npe;
                                                    }
                                                    Object result = observer.e();
                                                    snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                                } else {
                                                    snapshot = store.cachedSnapshot;
                                                }
                                                FlagMap flagMap = snapshot.experimentFlags;
                                                if (flagMap == null) {
                                                    flagMap = FlagMap.DEFAULT_INSTANCE;
                                                }
                                                flagMap.getClass();
                                                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                        .get(45830522L);
                                                if (value != null && value.valueCase == 1) {
                                                    extrapolateStartTime = (Boolean) value.value;
                                                } else {
                                                    extrapolateStartTime = false;
                                                }
                                            } else {
                                                extrapolateStartTime = false;
                                            }
                                        }
                                        // With extrapolateStartTime on and a positive previous
                                        // end, the start is pushed to at least one frame gap past
                                        // that end. For example, an end of 10,000,000 and a gap of
                                        // 33,333 with a first sample at 9,900,000 give 10,033,333,
                                        // while a sample at 10,100,000 keeps 10,100,000. Otherwise
                                        // the sample time is used.
                                        if (extrapolateStartTime) {
                                            long streamEndUs = previousStreamEndUs;
                                            long earliestStartUs = previousFrameDurationUs + streamEndUs;
                                            outputStartTimeUs = streamEndUs > 0L ? Math.max(buffer.timeUs, earliestStartUs) : buffer.timeUs;
                                        } else {
                                            outputStartTimeUs = buffer.timeUs;
                                        }
                                        PlayerFeatureFlags startFlags = (PlayerFeatureFlags) playbackHost;
                                        PlayerFeatureFlagSet startOverrides = startFlags.overrides;
                                        boolean setOutputStartTime;
                                        if (startOverrides != null) {
                                            setOutputStartTime = startOverrides.setOutputStartTime;
                                        } else {
                                            // setOutputStartTime is read from the playerFlags
                                            // local store. Its snapshot() is taken directly, with
                                            // no cached value and no observer.
                                            FlagGroup group = startFlags.player.experimentConfig.playerFlags;
                                            if (group.offset + 379 >= 0) {
                                                boolean ready = FlagInitState.instance.ready;
                                            }
                                            boolean ready = FlagInitState.instance.ready;
                                            LocalFlagStore localStore = group.localStore;
                                            if (localStore != null) {
                                                FlagMap flagMap = localStore.snapshot().experimentFlags;
                                                if (flagMap == null) {
                                                    flagMap = FlagMap.DEFAULT_INSTANCE;
                                                }
                                                flagMap.getClass();
                                                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                        .get(45831385L);
                                                if (value != null && value.valueCase == 1) {
                                                    setOutputStartTime = (Boolean) value.value;
                                                } else {
                                                    setOutputStartTime = false;
                                                }
                                            } else {
                                                setOutputStartTime = false;
                                            }
                                        }
                                        // With setOutputStartTime off, the codec still gets a
                                        // start time only if allowOtherMimeTypes is on. Otherwise
                                        // the step ends with outputStartTimeUs set but not passed
                                        // to the codec.
                                        if (!setOutputStartTime) {
                                            PlayerFeatureFlags mimeFlags = (PlayerFeatureFlags) playbackHost;
                                            PlayerFeatureFlagSet mimeOverrides = mimeFlags.overrides;
                                            boolean allowOtherMimeTypes;
                                            if (mimeOverrides != null) {
                                                allowOtherMimeTypes = mimeOverrides.allowOtherMimeTypes;
                                            } else {
                                                FlagGroup group = mimeFlags.player.experimentConfig.mediaFlags;
                                                if (group.offset + 503 >= 0) {
                                                    boolean ready = FlagInitState.instance.ready;
                                                }
                                                boolean ready = FlagInitState.instance.ready;
                                                RemoteFlagStore store = group.remoteStore;
                                                if (store != null) {
                                                    FlagSnapshot snapshot;
                                                    if (store.cachedSnapshot == null) {
                                                        RxObservable source = store.snapshotSource;
                                                        Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                        try {
                                                            RxBiFunction hook = RxJavaPlugins.t;
                                                            source.e(observer);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            Exceptions.throwIfFatal(e);
                                                            RxJavaPlugins.onError(e);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(e);
                                                            throw npe;
                                                        }
                                                        Object result = observer.e();
                                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                                    } else {
                                                        snapshot = store.cachedSnapshot;
                                                    }
                                                    FlagMap flagMap = snapshot.experimentFlags;
                                                    if (flagMap == null) {
                                                        flagMap = FlagMap.DEFAULT_INSTANCE;
                                                    }
                                                    flagMap.getClass();
                                                    FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                            .get(45849092L);
                                                    if (value != null && value.valueCase == 1) {
                                                        allowOtherMimeTypes = (Boolean) value.value;
                                                    } else {
                                                        allowOtherMimeTypes = false;
                                                    }
                                                } else {
                                                    allowOtherMimeTypes = false;
                                                }
                                            }
                                            if (!allowOtherMimeTypes) {
                                                break startTime;
                                            }
                                        }
                                        // bypassInputHook decides here whether outputStartFixed
                                        // may cancel the codec call. It also decides, further
                                        // down, whether onQueueInputBuffer runs.
                                        PlayerFeatureFlags bypassFlags = (PlayerFeatureFlags) playbackHost;
                                        PlayerFeatureFlagSet bypassOverrides = bypassFlags.overrides;
                                        boolean bypassInputHook;
                                        if (bypassOverrides != null) {
                                            bypassInputHook = bypassOverrides.bypassInputHook;
                                        } else {
                                            FlagGroup group = bypassFlags.player.experimentConfig.mediaFlags;
                                            if (group.offset + 540 >= 0) {
                                                boolean ready = FlagInitState.instance.ready;
                                            }
                                            boolean ready = FlagInitState.instance.ready;
                                            RemoteFlagStore store = group.remoteStore;
                                            if (store != null) {
                                                FlagSnapshot snapshot;
                                                if (store.cachedSnapshot == null) {
                                                    RxObservable source = store.snapshotSource;
                                                    Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                    try {
                                                        RxBiFunction hook = RxJavaPlugins.t;
                                                        source.e(observer);
                                                    } catch (NullPointerException e) {
                                                        throw e;
                                                    } catch (Throwable e) {
                                                        Exceptions.throwIfFatal(e);
                                                        RxJavaPlugins.onError(e);
                                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                        npe.initCause(e);
                                                        throw npe;
                                                    }
                                                    Object result = observer.e();
                                                    snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                                } else {
                                                    snapshot = store.cachedSnapshot;
                                                }
                                                FlagMap flagMap = snapshot.experimentFlags;
                                                if (flagMap == null) {
                                                    flagMap = FlagMap.DEFAULT_INSTANCE;
                                                }
                                                flagMap.getClass();
                                                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                        .get(45863098L);
                                                if (value != null && value.valueCase == 1) {
                                                    bypassInputHook = (Boolean) value.value;
                                                } else {
                                                    bypassInputHook = false;
                                                }
                                            } else {
                                                bypassInputHook = false;
                                            }
                                        }
                                        fixedStart:
                                        {
                                            // outputStartFixed is consulted only when
                                            // bypassInputHook or allowOtherMimeTypes is on. With
                                            // both off, the block is left early and the codec call
                                            // below always happens.
                                            if (!bypassInputHook) {
                                                PlayerFeatureFlags mimeFlags = (PlayerFeatureFlags) playbackHost;
                                                PlayerFeatureFlagSet mimeOverrides = mimeFlags.overrides;
                                                boolean allowOtherMimeTypes;
                                                if (mimeOverrides != null) {
                                                    allowOtherMimeTypes = mimeOverrides.allowOtherMimeTypes;
                                                } else {
                                                    FlagGroup group = mimeFlags.player.experimentConfig.mediaFlags;
                                                    if (group.offset + 503 >= 0) {
                                                        boolean ready = FlagInitState.instance.ready;
                                                    }
                                                    boolean ready = FlagInitState.instance.ready;
                                                    RemoteFlagStore store = group.remoteStore;
                                                    if (store != null) {
                                                        FlagSnapshot snapshot;
                                                        if (store.cachedSnapshot == null) {
                                                            RxObservable source = store.snapshotSource;
                                                            Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                            try {
                                                                RxBiFunction hook = RxJavaPlugins.t;
                                                                source.e(observer);
                                                            } catch (NullPointerException e) {
                                                                throw e;
                                                            } catch (Throwable e) {
                                                                Exceptions.throwIfFatal(e);
                                                                RxJavaPlugins.onError(e);
                                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                                npe.initCause(e);
                                                                throw npe;
                                                            }
                                                            Object result = observer.e();
                                                            snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                                        } else {
                                                            snapshot = store.cachedSnapshot;
                                                        }
                                                        FlagMap flagMap = snapshot.experimentFlags;
                                                        if (flagMap == null) {
                                                            flagMap = FlagMap.DEFAULT_INSTANCE;
                                                        }
                                                        flagMap.getClass();
                                                        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                                .get(45849092L);
                                                        if (value != null && value.valueCase == 1) {
                                                            allowOtherMimeTypes = (Boolean) value.value;
                                                        } else {
                                                            allowOtherMimeTypes = false;
                                                        }
                                                    } else {
                                                        allowOtherMimeTypes = false;
                                                    }
                                                }
                                                if (!allowOtherMimeTypes) {
                                                    break fixedStart;
                                                }
                                            }
                                            // When consulted, a set outputStartFixed leaves the
                                            // codec's output start time untouched, although
                                            // outputStartTimeUs was already updated above.
                                            if (outputStartFixed) {
                                                break startTime;
                                            }
                                        }
                                        // The adapter is null-checked again here. If it is absent,
                                        // the chosen start time is kept only in outputStartTimeUs.
                                        if (this.dav1dDecoder != null) {
                                            PlayerFeatureFlags mimeFlags = (PlayerFeatureFlags) playbackHost;
                                            PlayerFeatureFlagSet mimeOverrides = mimeFlags.overrides;
                                            boolean allowOtherMimeTypes;
                                            if (mimeOverrides != null) {
                                                allowOtherMimeTypes = mimeOverrides.allowOtherMimeTypes;
                                            } else {
                                                FlagGroup group = mimeFlags.player.experimentConfig.mediaFlags;
                                                if (group.offset + 503 >= 0) {
                                                    boolean ready = FlagInitState.instance.ready;
                                                }
                                                boolean ready = FlagInitState.instance.ready;
                                                RemoteFlagStore store = group.remoteStore;
                                                if (store != null) {
                                                    FlagSnapshot snapshot;
                                                    if (store.cachedSnapshot == null) {
                                                        RxObservable source = store.snapshotSource;
                                                        Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                        try {
                                                            RxBiFunction hook = RxJavaPlugins.t;
                                                            source.e(observer);
                                                        } catch (NullPointerException e) {
                                                            throw e;
                                                        } catch (Throwable e) {
                                                            Exceptions.throwIfFatal(e);
                                                            RxJavaPlugins.onError(e);
                                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                            npe.initCause(e);
                                                            throw npe;
                                                        }
                                                        Object result = observer.e();
                                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                                    } else {
                                                        snapshot = store.cachedSnapshot;
                                                    }
                                                    FlagMap flagMap = snapshot.experimentFlags;
                                                    if (flagMap == null) {
                                                        flagMap = FlagMap.DEFAULT_INSTANCE;
                                                    }
                                                    flagMap.getClass();
                                                    FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries)
                                                            .get(45849092L);
                                                    if (value != null && value.valueCase == 1) {
                                                        allowOtherMimeTypes = (Boolean) value.value;
                                                    } else {
                                                        allowOtherMimeTypes = false;
                                                    }
                                                } else {
                                                    allowOtherMimeTypes = false;
                                                }
                                            }
                                            long startTimeUs;
                                            // With allowOtherMimeTypes on and lastEventTimeUs set
                                            // and later than the sample, lastEventTimeUs becomes
                                            // both outputStartTimeUs and the codec's start.
                                            // Otherwise the codec gets the previous stream end
                                            // when it is positive, else outputStartTimeUs. For
                                            // example, an end of 10,000,000 is passed even when
                                            // extrapolation set outputStartTimeUs to 10,033,333.
                                            if (allowOtherMimeTypes && (startTimeUs = this.lastEventTimeUs) != -9223372036854775807L && buffer.timeUs < startTimeUs) {
                                                outputStartTimeUs = startTimeUs;
                                            } else {
                                                startTimeUs = previousStreamEndUs;
                                                if (startTimeUs <= 0L) {
                                                    startTimeUs = outputStartTimeUs;
                                                }
                                            }
                                            this.dav1dDecoder.codec.setOutputStartTimeUs(startTimeUs);
                                        }
                                    }
                                }
                            }
                            // dropSkippableInputs, also from the playerFlags local store, lets
                            // shouldSkipInputBuffer discard a sample before it reaches the codec.
                            PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                            PlayerFeatureFlagSet overrides = flags.overrides;
                            boolean dropSkippableInputs;
                            if (overrides != null) {
                                dropSkippableInputs = overrides.dropSkippableInputs;
                            } else {
                                FlagGroup group = flags.player.experimentConfig.playerFlags;
                                if (group.offset + 378 >= 0) {
                                    boolean ready = FlagInitState.instance.ready;
                                }
                                boolean ready = FlagInitState.instance.ready;
                                LocalFlagStore localStore = group.localStore;
                                if (localStore != null) {
                                    FlagMap flagMap = localStore.snapshot().experimentFlags;
                                    if (flagMap == null) {
                                        flagMap = FlagMap.DEFAULT_INSTANCE;
                                    }
                                    flagMap.getClass();
                                    FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45831384L);
                                    if (value != null && value.valueCase == 1) {
                                        dropSkippableInputs = (Boolean) value.value;
                                    } else {
                                        dropSkippableInputs = false;
                                    }
                                } else {
                                    dropSkippableInputs = false;
                                }
                            }
                            // A dropped sample is cleared and counted, but inputBuffer2 still
                            // holds the buffer. The next call refills that buffer instead of
                            // dequeuing one, and this call still returns true.
                            if (dropSkippableInputs && shouldSkipInputBuffer(buffer)) {
                                buffer.clear();
                                decoderCounters.skippedInputBufferCount++;
                            } else {
                                // flip() makes the written bytes readable from the start. The
                                // current format is attached to the buffer before any hook or the
                                // codec sees it.
                                buffer.flip();
                                buffer.format = this.format;
                                PlayerFeatureFlags mimeFlags = (PlayerFeatureFlags) playbackHost;
                                PlayerFeatureFlagSet mimeOverrides = mimeFlags.overrides;
                                boolean allowOtherMimeTypes;
                                if (mimeOverrides != null) {
                                    allowOtherMimeTypes = mimeOverrides.allowOtherMimeTypes;
                                } else {
                                    FlagGroup group = mimeFlags.player.experimentConfig.mediaFlags;
                                    if (group.offset + 503 >= 0) {
                                        boolean ready = FlagInitState.instance.ready;
                                    }
                                    boolean ready = FlagInitState.instance.ready;
                                    RemoteFlagStore store = group.remoteStore;
                                    if (store != null) {
                                        FlagSnapshot snapshot;
                                        if (store.cachedSnapshot == null) {
                                            RxObservable source = store.snapshotSource;
                                            Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                            RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                            try {
                                                RxBiFunction hook = RxJavaPlugins.t;
                                                source.e(observer);
                                            } catch (NullPointerException e) {
                                                throw e;
                                            } catch (Throwable e) {
                                                Exceptions.throwIfFatal(e);
                                                RxJavaPlugins.onError(e);
                                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                npe.initCause(e);
                                                throw npe;
                                            }
                                            Object result = observer.e();
                                            snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                        } else {
                                            snapshot = store.cachedSnapshot;
                                        }
                                        FlagMap flagMap = snapshot.experimentFlags;
                                        if (flagMap == null) {
                                            flagMap = FlagMap.DEFAULT_INSTANCE;
                                        }
                                        flagMap.getClass();
                                        FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45849092L);
                                        if (value != null && value.valueCase == 1) {
                                            allowOtherMimeTypes = (Boolean) value.value;
                                        } else {
                                            allowOtherMimeTypes = false;
                                        }
                                    } else {
                                        allowOtherMimeTypes = false;
                                    }
                                }
                                // onQueueInputBuffer runs only when both allowOtherMimeTypes and
                                // bypassInputHook are off. Turning either flag on skips the hook
                                // but still queues the buffer.
                                if (!allowOtherMimeTypes) {
                                    PlayerFeatureFlags bypassFlags = (PlayerFeatureFlags) playbackHost;
                                    PlayerFeatureFlagSet bypassOverrides = bypassFlags.overrides;
                                    boolean bypassInputHook;
                                    if (bypassOverrides != null) {
                                        bypassInputHook = bypassOverrides.bypassInputHook;
                                    } else {
                                        FlagGroup group = bypassFlags.player.experimentConfig.mediaFlags;
                                        if (group.offset + 540 >= 0) {
                                            boolean ready = FlagInitState.instance.ready;
                                        }
                                        boolean ready = FlagInitState.instance.ready;
                                        RemoteFlagStore store = group.remoteStore;
                                        if (store != null) {
                                            FlagSnapshot snapshot;
                                            if (store.cachedSnapshot == null) {
                                                RxObservable source = store.snapshotSource;
                                                Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                                RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                                try {
                                                    RxBiFunction hook = RxJavaPlugins.t;
                                                    source.e(observer);
                                                } catch (NullPointerException e) {
                                                    throw e;
                                                } catch (Throwable e) {
                                                    Exceptions.throwIfFatal(e);
                                                    RxJavaPlugins.onError(e);
                                                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                                    npe.initCause(e);
                                                    throw npe;
                                                }
                                                Object result = observer.e();
                                                snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                            } else {
                                                snapshot = store.cachedSnapshot;
                                            }
                                            FlagMap flagMap = snapshot.experimentFlags;
                                            if (flagMap == null) {
                                                flagMap = FlagMap.DEFAULT_INSTANCE;
                                            }
                                            flagMap.getClass();
                                            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45863098L);
                                            if (value != null && value.valueCase == 1) {
                                                bypassInputHook = (Boolean) value.value;
                                            } else {
                                                bypassInputHook = false;
                                            }
                                        } else {
                                            bypassInputHook = false;
                                        }
                                    }
                                    if (!bypassInputHook) {
                                        onQueueInputBuffer(buffer);
                                    }
                                }
                                // Queuing hands the buffer to the codec, so inputBuffer2 is
                                // cleared and the next call dequeues a fresh one. buffersInCodec
                                // and the queued counter each rise by one for every queued sample.
                                CodecAdapter queueAdapter = this.dav1dDecoder;
                                queueAdapter.getClass();
                                queueAdapter.codec.queueInputBuffer(buffer);
                                buffersInCodec++;
                                bufferQueued = true;
                                decoderCounters.queuedInputBufferCount++;
                                this.inputBuffer2 = null;
                            }
                        } else {
                            // A format read goes to handleFormatChange with the holder that
                            // readSource just filled, and it counts as progress just like a
                            // sample.
                            handleFormatChange(holder);
                        }
                        // The only true return, reached after a sample was queued or dropped or a
                        // format was handled.
                        return true;
                    }
                    // The state-3 step runs once. dav1dActive is set below, and later calls in
                    // state 3 fall through to return false.
                    if (!dav1dActive) {
                        // The last sample time and frame gap are saved for the transition block
                        // above, which reads them on a later first sample. For example, a
                        // frameStartTime of 10,000,000 with a step of 33,333 saves those two
                        // values; a step of 0 saves the default instead.
                        previousStreamEndUs = this.frameStartTime;
                        // Without a measured frame duration, assume about one frame at 24 fps.
                        if ((previousFrameDurationUs = lastOutputTimeUs) == 0L) {
                            previousFrameDurationUs = 41000L;
                        }
                        PlayerFeatureFlags flags = (PlayerFeatureFlags) playbackHost;
                        PlayerFeatureFlagSet overrides = flags.overrides;
                        boolean clearOnEndOfStream;
                        if (overrides != null) {
                            clearOnEndOfStream = overrides.clearOnEndOfStream;
                        } else {
                            FlagGroup group = flags.player.experimentConfig.mediaFlags;
                            if (group.offset + 409 >= 0) {
                                boolean ready = FlagInitState.instance.ready;
                            }
                            boolean ready = FlagInitState.instance.ready;
                            RemoteFlagStore store = group.remoteStore;
                            if (store != null) {
                                FlagSnapshot snapshot;
                                if (store.cachedSnapshot == null) {
                                    RxObservable source = store.snapshotSource;
                                    Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                    RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                    try {
                                        RxBiFunction hook = RxJavaPlugins.t;
                                        source.e(observer);
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        Exceptions.throwIfFatal(e);
                                        RxJavaPlugins.onError(e);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(e);
                                        throw npe;
                                    }
                                    Object result = observer.e();
                                    snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                } else {
                                    snapshot = store.cachedSnapshot;
                                }
                                FlagMap flagMap = snapshot.experimentFlags;
                                if (flagMap == null) {
                                    flagMap = FlagMap.DEFAULT_INSTANCE;
                                }
                                flagMap.getClass();
                                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45792568L);
                                if (value != null && value.valueCase == 1) {
                                    clearOnEndOfStream = (Boolean) value.value;
                                } else {
                                    clearOnEndOfStream = false;
                                }
                            } else {
                                clearOnEndOfStream = false;
                            }
                        }
                        // With clearOnEndOfStream on, the buffer's contents are dropped before the
                        // end-of-stream flag (4) is added. Otherwise setFlags replaces all flags
                        // with end-of-stream and leaves any data already in the buffer.
                        if (clearOnEndOfStream) {
                            buffer.clear();
                            buffer.addFlag(4);
                        } else {
                            buffer.setFlags(4);
                        }
                        // The adapter field is read again and null-checked. The held buffer is
                        // released either way.
                        CodecAdapter queueAdapter = this.dav1dDecoder;
                        if (queueAdapter != null) {
                            queueAdapter.codec.queueInputBuffer(buffer);
                        }
                        this.inputBuffer2 = null;
                        // Setting dav1dActive closes this step. Through the gate near the top, it
                        // also stops non-AV1 formats from feeding any further.
                        dav1dActive = true;
                        PlaybackHost host = playbackHost;
                        // signalEndOfStream is checked only when a playbackHost exists. It can
                        // only set endOfStreamSignaled; with the flag off, the field keeps its
                        // previous value.
                        if (host != null) {
                            PlayerFeatureFlags eosFlags = (PlayerFeatureFlags) host;
                            PlayerFeatureFlagSet eosOverrides = eosFlags.overrides;
                            boolean signalEndOfStream;
                            if (eosOverrides != null) {
                                signalEndOfStream = eosOverrides.signalEndOfStream;
                            } else {
                                FlagGroup group = eosFlags.player.experimentConfig.mediaFlags;
                                if (group.offset + 504 >= 0) {
                                    boolean ready = FlagInitState.instance.ready;
                                }
                                boolean ready = FlagInitState.instance.ready;
                                RemoteFlagStore store = group.remoteStore;
                                if (store != null) {
                                    FlagSnapshot snapshot;
                                    if (store.cachedSnapshot == null) {
                                        RxObservable source = store.snapshotSource;
                                        Object fallback = FlagSnapshot.DEFAULT_INSTANCE;
                                        RxBlockingBaseObserver observer = new RxBlockingFirstObserver();
                                        try {
                                            RxBiFunction hook = RxJavaPlugins.t;
                                            source.e(observer);
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            Exceptions.throwIfFatal(e);
                                            RxJavaPlugins.onError(e);
                                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                            npe.initCause(e);
                                            throw npe;
                                        }
                                        Object result = observer.e();
                                        snapshot = (FlagSnapshot) (result != null ? result : fallback);
                                    } else {
                                        snapshot = store.cachedSnapshot;
                                    }
                                    FlagMap flagMap = snapshot.experimentFlags;
                                    if (flagMap == null) {
                                        flagMap = FlagMap.DEFAULT_INSTANCE;
                                    }
                                    flagMap.getClass();
                                    FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flagMap.entries).get(45849242L);
                                    if (value != null && value.valueCase == 1) {
                                        signalEndOfStream = (Boolean) value.value;
                                    } else {
                                        signalEndOfStream = false;
                                    }
                                } else {
                                    signalEndOfStream = false;
                                }
                            }
                            if (signalEndOfStream) {
                                endOfStreamSignaled = true;
                            }
                        }
                    }
                } else {
                    // The held buffer gets only the end-of-stream flag, keeping any data, and is
                    // queued. The move to state 2 then makes the adapter check above stop all
                    // later input.
                    buffer.setFlags(4);
                    CodecAdapter queueAdapter = this.dav1dDecoder;
                    queueAdapter.getClass();
                    queueAdapter.codec.queueInputBuffer(buffer);
                    this.inputBuffer2 = null;
                    this.decoderState = 2;
                }
            }
        }
        // Reached by state 4, by a failed adapter or state check, by state 3 whether or not its
        // step ran, and after state 1 queues its buffer. None of these count as progress.
        return false;
    }
}
