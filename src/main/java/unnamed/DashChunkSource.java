/*
 * Turns a DASH manifest and per-track segment indexes into load requests for one group of tracks.
 * The constructor reads several feature flags, then builds one SegmentState per selectable track,
 * each with an optional extractor wrapper, and stores them in segmentStates. resolveChunk builds a
 * candidate operation for every track and lets the track selection pick one. It then emits either
 * an initialization/index request for that track or a media request that covers one or more merged
 * segments. onChunkLoadCompleted stores a segment index found while loading initialization data,
 * and onLoadError can mark the stream end or exclude a track; later resolveChunk calls see both.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the chunk source and the listener told when those chunks complete, fail or are
 * cancelled, so both roles read and write the same segmentStates and reachedEnd.
 */
public final class DashChunkSource implements ChunkSource, ChunkSourceListener {
    private final DashManifest manifest;
    private final MediaPeriodInfo trackSelection;
    private final int trackType;
    private final DataSourceFactory dataSourceFactory;
    /**
     * Upper bound on how many consecutive segments a single media chunk may cover; resolveChunk
     * caps chunkSize with it.
     */
    private final int maxSegmentCount;
    /**
     * Only element 0 is used: it gets each request builder before the position and media fields
     * are filled in.
     */
    private final RequestListener[] requestListeners;
    private final PlayerConfigModel playerConfig;
    private final ClockSource timeProvider;
    private final Logger qoeLogger;
    private final StateTracker stateTracker;
    private final AppSettings playbackInfo;
    /**
     * Chooses DashInitChunk instead of InitChunk for initialization/index requests.
     */
    private final boolean useSingleChunkMode;
    /**
     * When true, MultiSegmentChunk always gets the sentinel instead of a trim start, even if the
     * chunk runs past the manifest duration.
     */
    private final boolean disableSegmentTrim;
    /**
     * When true, multi-segment requests carry the extractor's chunk index data in
     * requestBuilder.chunkIndex.
     */
    private final boolean includeLoadTimeData;
    /**
     * One entry per track of trackSelection, in track-index order. onChunkLoadCompleted replaces
     * an entry once its segment index becomes known, so don't cache entries across calls.
     */
    protected final SegmentState[] segmentStates;
    /**
     * Key most recently written by logPacingInfo; an event is logged only when the newly built key
     * differs from it.
     */
    private String lastPacingKey = "";
    /**
     * Set only by onLoadError after a 404 past the last segment of a static manifest, and never
     * cleared here. Once set, resolveChunk reports end of stream when the next segment reaches
     * maxChunkStart.
     */
    private boolean reachedEnd;

    /**
     * @param manifest The initial manifest.
     */
    public DashChunkSource(
            DashManifest manifest,
            FormatStreamModel[] formatStreams,
            AppSettings playbackInfo,
            int[] audioAdaptationSetIndices,
            MediaPeriodInfo trackSelection,
            int trackType,
            DataSourceFactory dataSourceFactory,
            int maxSegmentCount,
            RequestListener[] requestListeners,
            PlayerConfigModel playerConfig,
            ClockSource timeProvider,
            Logger qoeLogger,
            StateTracker stateTracker) {

        // Stored first because the period duration further down is read through this.manifest.
        this.manifest = manifest;

        // Experiment 45379400 from the client config.
        FlagReader streamFlags = playbackInfo.streamFlags;
        if (streamFlags.sequence + 73 >= 0) {
            boolean indexFlagLogged = FlagLogging.STATE.enabled;
        }
        FlagLoggingState loggingState = FlagLogging.STATE;
        boolean indexFlagLogged = loggingState.enabled;
        // When there is no client config, the flag is false.
        ClientConfig clientConfig = streamFlags.clientConfig;
        boolean chunkIndexEnabled;
        if (clientConfig != null) {
            ExperimentFlags flags = clientConfig.current().experimentFlags;
            if (flags == null) {
                flags = ExperimentFlags.DEFAULT;
            }
            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45379400L);
            // Only a value with valueCase 1 is read as a boolean; a missing entry or any other
            // case counts as false.
            if (value != null && value.valueCase == 1) {
                chunkIndexEnabled = (Boolean) value.value;
            } else {
                chunkIndexEnabled = false;
            }
        } else {
            chunkIndexEnabled = false;
        }
        this.includeLoadTimeData = chunkIndexEnabled;

        ConfigSupplier configSupplier = playbackInfo.configSupplier;
        MediaConfig mediaConfig;
        // With no cached MediaConfig, a receiver is subscribed to the async source and its value
        // is read with awaitValue. A null result falls back to MediaConfig.DEFAULT.
        if (configSupplier.cached == null) {
            AsyncSource source = configSupplier.source;
            Object fallback = MediaConfig.DEFAULT;
            BlockingReceiver receiver = new BlockingReceiverImpl();
            try {
                SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                source.subscribe(receiver);
            } catch (NullPointerException ex) {
                // A NullPointerException from subscribe propagates unchanged.
                throw ex;
            } catch (Throwable ex) {
                // Any other failure is checked for fatality, passed to the error hook, then
                // rethrown wrapped as the cause of a NullPointerException, so construction fails
                // instead of continuing without config.
                FatalErrors.throwIfFatal(ex);
                ErrorHooks.onError(ex);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            Object result = receiver.awaitValue();
            mediaConfig = (MediaConfig) (result != null ? result : fallback);
        } else {
            mediaConfig = configSupplier.cached;
        }
        PlayerSettings playerSettings = mediaConfig.playerSettings;
        // A missing playerSettings or exoFlags falls back to its DEFAULT instance, so
        // useSingleChunkMode always gets a value.
        ExoFlags exoFlags = (playerSettings == null ? PlayerSettings.DEFAULT : playerSettings).exoFlags;
        this.useSingleChunkMode = (exoFlags == null ? ExoFlags.DEFAULT : exoFlags).singleChunkMode;

        // Experiment 45367256 from the media config.
        FlagReader trimFlags = playbackInfo.streamFlags;
        if (trimFlags.sequence + 25 >= 0) {
            boolean trimFlagLogged = loggingState.enabled;
        }
        boolean trimFlagLogged = loggingState.enabled;
        // This flag comes from the media config rather than the client config; without a config
        // supplier, trimming stays enabled.
        ConfigSupplier trimConfig = trimFlags.configSupplier;
        boolean trimDisabled;
        if (trimConfig != null) {
            MediaConfig trimMediaConfig;
            if (trimConfig.cached == null) {
                AsyncSource source = trimConfig.source;
                Object fallback = MediaConfig.DEFAULT;
                BlockingReceiver receiver = new BlockingReceiverImpl();
                try {
                    SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                    source.subscribe(receiver);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    ErrorHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object result = receiver.awaitValue();
                trimMediaConfig = (MediaConfig) (result != null ? result : fallback);
            } else {
                trimMediaConfig = trimConfig.cached;
            }
            ExperimentFlags flags = trimMediaConfig.experimentFlags;
            if (flags == null) {
                flags = ExperimentFlags.DEFAULT;
            }
            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45367256L);
            if (value != null && value.valueCase == 1) {
                trimDisabled = (Boolean) value.value;
            } else {
                trimDisabled = false;
            }
        } else {
            trimDisabled = false;
        }
        this.disableSegmentTrim = trimDisabled;

        this.playbackInfo = playbackInfo;
        this.trackSelection = trackSelection;
        this.trackType = trackType;
        this.dataSourceFactory = dataSourceFactory;
        this.maxSegmentCount = maxSegmentCount;
        this.requestListeners = requestListeners;
        this.playerConfig = playerConfig;
        // Read from period 0. Unless it equals one of the two sentinels, it is multiplied by 1000;
        // it becomes each SegmentState's manifestDurationUs.
        long periodDuration = this.manifest.getPeriodDurationUs(0);
        int min = TimeConstants.VALUE;

        if (periodDuration != -9223372036854775807L && periodDuration != Long.MIN_VALUE) {
            periodDuration *= 1000L;
        }

        this.timeProvider = timeProvider;
        this.qoeLogger = qoeLogger;
        this.stateTracker = stateTracker;
        // Only the first adaptation set is used; its periods at audioAdaptationSetIndices are
        // concatenated into one flat representation list.
        List<AdaptationSet> list = this.manifest.adaptationSets;
        AdaptationSet adaptationSet = list.get(0);
        List<Period> periods = adaptationSet.periods;
        List<Representation> presorted = new ArrayList<>();

        // Example: indices {2, 0} where period 2 has three representations and period 0 has one
        // give a list of four, with positions 0–2 from period 2 and position 3 from period 0.
        for (int index : audioAdaptationSetIndices) {
            presorted.addAll(periods.get(index).representations);
        }

        // Each track of the selection gets a state built from the representation at its
        // representation index.
        SegmentState[] states = new SegmentState[trackSelection.getTrackCount()];
        for (int i = 0; i < states.length; ++i) {
            ChunkExtractorWrapper chunkExtractor;
            // The same index selects both the representation and
            // formatStreams[representationIndex], so formatStreams must follow the order of the
            // flat list built above.
            int representationIndex = trackSelection.getRepresentationIndex(i);
            Representation representation = presorted.get(representationIndex);
            FormatStreamModel formatStream = formatStreams[representationIndex];

            String mimeType = representation.format.sampleMimeType;
            Extractor extractor;

            // With no extractor wrapper, the track never gets initialization or index requests and
            // each media chunk is a SingleSegmentChunk.
            if (mimeType == null || MimeTypeChecks.skipsExtraction(mimeType)) {
                chunkExtractor = null;
            } else {
                // WebM content picks between two extractors based on the ExoFlags
                // useProgressiveExtractor setting.
                if (mimeType.startsWith("video/webm")
                        || mimeType.startsWith("audio/webm")
                        || mimeType.startsWith("application/webm")) {
                    // The same config supplier is read again for each WebM track; a cached value
                    // skips the subscription.
                    ConfigSupplier extractorSupplier = playbackInfo.configSupplier;
                    MediaConfig extractorMediaConfig;
                    if (extractorSupplier.cached == null) {
                        AsyncSource source = extractorSupplier.source;
                        Object fallback = MediaConfig.DEFAULT;
                        BlockingReceiver receiver = new BlockingReceiverImpl();
                        try {
                            SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                            source.subscribe(receiver);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            ErrorHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object result = receiver.awaitValue();
                        if (result != null) {
                            fallback = result;
                        }
                        extractorMediaConfig = (MediaConfig) fallback;
                    } else {
                        extractorMediaConfig = extractorSupplier.cached;
                    }
                    PlayerSettings extractorSettings = extractorMediaConfig.playerSettings;
                    if (extractorSettings == null) {
                        extractorSettings = PlayerSettings.DEFAULT;
                    }
                    ExoFlags extractorExoFlags = extractorSettings.exoFlags;
                    if (extractorExoFlags == null) {
                        extractorExoFlags = ExoFlags.DEFAULT;
                    }
                    if (extractorExoFlags.useProgressiveExtractor) {
                        Object factory = ProgressiveExtractor.FACTORY;
                        ProgressiveExtractorBuilder builder = new ProgressiveExtractorBuilder();
                        extractor = new ProgressiveExtractor(builder);
                    } else {
                        Object factory = DefaultExtractor.FACTORY;
                        ExtractorBuilder builder = new ExtractorBuilder();
                        ExtractorOptions options = ExtractorOptions.DEFAULT;
                        // The DefaultExtractor is built with the constant 3 and the default
                        // extractor options.
                        extractor = new DefaultExtractor(builder, 3, options);
                    }
                } else {
                    // All non-WebM containers get either ConfigurableExtractor or SampleTrimmer;
                    // both take the default ad slot list and the same client-config experiment
                    // flag.
                    ImmutableAdSlotList adSlots = AdSlotLists.DEFAULT;
                    ConfigSupplier extractorSupplier = playbackInfo.configSupplier;
                    MediaConfig extractorMediaConfig;
                    if (extractorSupplier.cached == null) {
                        AsyncSource source = extractorSupplier.source;
                        Object fallback = MediaConfig.DEFAULT;
                        BlockingReceiver receiver = new BlockingReceiverImpl();
                        try {
                            SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                            source.subscribe(receiver);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            ErrorHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object result = receiver.awaitValue();
                        if (result != null) {
                            fallback = result;
                        }
                        extractorMediaConfig = (MediaConfig) fallback;
                    } else {
                        extractorMediaConfig = extractorSupplier.cached;
                    }
                    PlayerSettings extractorSettings = extractorMediaConfig.playerSettings;
                    if (extractorSettings == null) {
                        extractorSettings = PlayerSettings.DEFAULT;
                    }
                    ExoFlags extractorExoFlags = extractorSettings.exoFlags;
                    if (extractorExoFlags == null) {
                        extractorExoFlags = ExoFlags.DEFAULT;
                    }
                    // Both branches read the same flag from extractorFlags; only the extractor
                    // class they construct differs.
                    if (extractorExoFlags.useConfigurableExtractor) {
                        // Experiment 45638293 from the client config.
                        FlagReader extractorFlags = playbackInfo.extractorFlags;
                        if (extractorFlags.sequence + 118 >= 0) {
                            boolean extractorFlagLogged = loggingState.enabled;
                        }
                        boolean extractorFlagLogged = loggingState.enabled;
                        ClientConfig extractorConfig = extractorFlags.clientConfig;
                        boolean extractorExperiment;
                        if (extractorConfig != null) {
                            ExperimentFlags flags = extractorConfig.current().experimentFlags;
                            if (flags == null) {
                                flags = ExperimentFlags.DEFAULT;
                            }
                            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45638293L);
                            if (value != null && value.valueCase == 1) {
                                extractorExperiment = (Boolean) value.value;
                            } else {
                                extractorExperiment = false;
                            }
                        } else {
                            extractorExperiment = false;
                        }
                        extractor = new ConfigurableExtractor(0, adSlots, null, extractorExperiment);
                    } else {
                        // Experiment 45638293 from the client config.
                        FlagReader extractorFlags = playbackInfo.extractorFlags;
                        if (extractorFlags.sequence + 118 >= 0) {
                            boolean extractorFlagLogged = loggingState.enabled;
                        }
                        boolean extractorFlagLogged = loggingState.enabled;
                        ClientConfig extractorConfig = extractorFlags.clientConfig;
                        boolean extractorExperiment;
                        if (extractorConfig == null) {
                            extractorExperiment = false;
                        } else {
                            ExperimentFlags flags = extractorConfig.current().experimentFlags;
                            if (flags == null) {
                                flags = ExperimentFlags.DEFAULT;
                            }
                            FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45638293L);
                            extractorExperiment = value != null && value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : false;
                        }
                        extractor = new SampleTrimmer(adSlots, extractorExperiment);
                    }
                }

                Object wrapperFactory = ChunkExtractorWrapper.FACTORY;
                Format format = representation.format;
                // The wrapper ties the chosen extractor to this track type and the
                // representation's format; resolveChunk reads its format field to decide whether
                // initialization data is still needed.
                chunkExtractor = new ChunkExtractorWrapper(extractor, trackType, format);
            }

            // The index may be null. In that case buildChunkOperation returns EMPTY for the track,
            // and resolveChunk requests the index range until onChunkLoadCompleted installs an
            // index.
            DashSegmentIndex index = representation.getIndex();
            states[i] = new SegmentState(
                    periodDuration, representation, formatStream, chunkExtractor, index);
        }
        this.segmentStates = states;
    }

    /**
     * Computes a candidate segment for one track without building a request. It continues from the
     * previous chunk's next segment number when there is one; otherwise it looks up the segment at
     * timeUs and clamps it into the window allowed at nowUs.
     */
    private ChunkHolder2 buildChunkOperation(
            int trackIndex, long timeUs, MediaChunk previousChunk, long nowUs) {
        SegmentState segmentState = this.segmentStates[trackIndex];
        DashSegmentIndex datasource = segmentState.index;
        // A track without a segment index cannot offer a segment yet.
        if (datasource == null) return ChunkHolder2.EMPTY;
        DashManifest manifest = this.manifest;
        long minStart = segmentState.minChunkStart(manifest, nowUs);
        long maxStart = segmentState.maxChunkStart(manifest, nowUs);
        long nextStart;
        // The value from getNextStartUs is used as a segment number; -1 means the previous chunk
        // gives no continuation, so the lookup by time below is used instead.
        if (previousChunk != null) {
            nextStart = previousChunk.getNextStartUs();
            if (nextStart != -1) {
                // A continuation that has fallen behind minStart yields EMPTY rather than being
                // moved forward.
                if (nextStart >= minStart) return new SegmentChunkHolder(segmentState, nextStart, maxStart);
                return ChunkHolder2.EMPTY;
            }
        }

        long segmentNum = datasource.getSegmentNum(timeUs, segmentState.manifestDurationUs);
        int min = TimeConstants.VALUE;
        // Clamped into [minStart, maxStart]. Example: with minStart 3 and maxStart 10, segment 12
        // becomes 10 and segment 1 becomes 3.
        nextStart = Math.max(minStart, Math.min(segmentNum, maxStart));

        if (nextStart >= minStart) return new SegmentChunkHolder(segmentState, nextStart, maxStart);
        return ChunkHolder2.EMPTY;
    }

    /**
     * Writes a "pasp" event describing the request parameters of video segments. It does so only
     * when the pacing debug-logging feature is listed in the player config, and only when the key
     * differs from the last one logged.
     */
    private void logPacingInfo(
            FormatStreamModel formatStream,
            PlayerConfigModel playerConfig,
            int selectionReason,
            int connection,
            long bitRate,
            Uri uri) {
        PlayerSettingsProto settings = playerConfig.settings;
        FeatureId feature = FeatureId.EXO_PLAYER_CONFIG_FEATURES_DEBUG_LOGGING_FOR_PACING;
        VideoConfigProto playbackFlags = settings.playbackFlags;
        // An empty feature list skips building the FeatureSet entirely.
        if ((playbackFlags == null ? VideoConfigProto.DEFAULT : playbackFlags).pacingFeatures.size() != 0) {
            VideoConfigProto currentFlags = settings.playbackFlags;
            VideoConfigProto config = currentFlags == null ? VideoConfigProto.DEFAULT : currentFlags;
            if (new FeatureSet(config.pacingFeatures, VideoConfigProto.FEATURE_CONVERTER).contains(feature)) {
                FormatStreamProto formatStreamProto = formatStream.proto;
                // Only video format streams are logged.
                if (formatStreamProto.mimeType.startsWith("video")) {
                    // The key joins the itag, the idempotence bit, the selection reason, the
                    // connection value and the bitrate; any change in one of them produces a new
                    // event.
                    String pacingKeyInner = "itag." + formatStreamProto.itag
                            + ";str." + (StreamUtils.isRequestIdempotent(formatStream.idempotent) ? 1 : 0)
                            + ";fsr." + selectionReason
                            + ";conn." + connection
                            + ";rate." + bitRate;
                    if (!pacingKeyInner.equals(this.lastPacingKey)) {
                        Logger logger = this.qoeLogger;
                        logger.logEvent("pasp", pacingKeyInner);
                        // A "ppp" event is added when the request URI carries an "mpr" query
                        // parameter.
                        if (uri.getQueryParameter("mpr") != null) {
                            logger.logEvent("ppp", "vcs");
                        }
                        this.lastPacingKey = pacingKeyInner;
                    }
                }
            }
        }
    }

    /**
     * Exposes buildChunkOperation for one track, but only for the selection this source was built
     * with; any other selection gets EMPTY.
     */
    @Override
    public ChunkHolder2 resolveChunkOperation(
            TrackSelectionBase selection,
            int trackIndex, long positionUs, MediaChunk previousMediaChunk) {
        if (selection != this.trackSelection) return ChunkHolder2.EMPTY;
        // Wall-clock milliseconds scaled to microseconds, the same clock resolveChunk uses for the
        // chunk window.
        long timeUs = System.currentTimeMillis() * 1000L;
        return this.buildChunkOperation(trackIndex, positionUs, previousMediaChunk, timeUs);
    }

    /**
     * With fewer than two tracks the whole queue is kept; otherwise the selection decides how much
     * of it to keep.
     */
    @Override
    public int getPreferredQueueSize(long playbackPositionUs, List queue) {
        MediaPeriodInfo mediaPeriodInfo = this.trackSelection;
        if (mediaPeriodInfo.getTrackCount() < 2) return queue.size();
        return mediaPeriodInfo.evaluateQueueSize(playbackPositionUs, queue);
    }

    /**
     * Snaps a seek to segment boundaries using the first track that has a segment index, and
     * returns positionUs unchanged when no track has one.
     */
    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        int i = 0;
        while (true) {
            SegmentState[] states = this.segmentStates;
            if (i >= states.length) return positionUs;
            SegmentState segmentState = states[i];
            DashSegmentIndex datasource = segmentState.index;
            if (datasource != null) {
                long manifestDurationUs = segmentState.manifestDurationUs;
                long segmentNum = datasource.getSegmentNum(positionUs, manifestDurationUs);
                long timeUs = datasource.getTimeUs(segmentNum);
                // The two sync points are the start of the segment containing the position and the
                // start of the next one. The next one is replaced by the current start when that
                // start is at or after the position, or when this is the last segment. Example: 2
                // s segments and a 5 s seek give adjust(5 s, 4 s, 6 s).
                long segmentCount = datasource.getSegmentCount(manifestDurationUs);
                positionUs = seekParameters.adjust(positionUs, timeUs, timeUs >= positionUs || (segmentCount != -1L && segmentNum >= datasource.getFirstSegmentNum() + segmentCount - 1) ? timeUs : datasource.getTimeUs(segmentNum + 1));
                return positionUs;
            }
            ++i;
        }
    }

    /**
     * Fills holder with exactly one chunk, or marks end of stream, or leaves it empty. The
     * selection first picks a track from per-track candidates. If that track's extractor still
     * needs initialization or index data, an init request is returned. Otherwise one media request
     * is built from one or more segments starting at the next segment number.
     */
    @Override
    public void resolveChunk(
            ChunkSourceIterator iterator,
            long positionUs,
            List queue,
            ChunkHolder holder) {
        long currentTimeMs = System.currentTimeMillis() * 1000L;
        // The last queued chunk, if any, supplies the continuation segment number for every track.
        MediaChunk previous = queue.isEmpty() ? null : (MediaChunk) queue.get(queue.size() - 1);
        MediaPeriodInfo mediaPeriodInfo = this.trackSelection;
        int trackCount = mediaPeriodInfo.getTrackCount();
        ChunkHolder2[] operations = new ChunkHolder2[trackCount];

        for (int i = 0; i < trackCount; ++i) {
            operations[i] = this.buildChunkOperation(i, positionUs, previous, currentTimeMs);
        }

        long chunkStartTimeUs = iterator.startTimeUs;
        // The selected track must be updated before any of getSelectedIndex, getSelectedFormat,
        // getSelectionReason or getSelectionData below are read.
        mediaPeriodInfo.updateSelectedTrack(
                chunkStartTimeUs,
                positionUs - chunkStartTimeUs,
                -9223372036854775807L,
                queue,
                operations);

        SegmentState segmentState = this.segmentStates[mediaPeriodInfo.getSelectedIndex()];
        ChunkExtractorWrapper wrapper = segmentState.extractor;

        if (wrapper != null) {
            Representation representation = segmentState.representation;

            // Initialization data is needed while the extractor has no format yet.
            RangedUri initRange = null;

            // Initialization data is requested while the wrapper has no format, and index data
            // while the state has no index. Both stop once an init chunk has loaded and
            // onChunkLoadCompleted has run.
            if (wrapper.format == null) {
                initRange = representation.initializationUri;
            }

            // The index is needed while the segment state has none.
            RangedUri indexRange = null;
            if (segmentState.index == null) {
                indexRange = representation.getIndexUri();
            }

            if (initRange != null || indexRange != null) {
                DataSourceFactory dataSourceFactory = this.dataSourceFactory;
                Format selectedFormat = mediaPeriodInfo.getSelectedFormat();
                int selectionReason = mediaPeriodInfo.getSelectionReason();
                Object selectionData = mediaPeriodInfo.getSelectionData();

                String baseUrl = ((BaseUrlEntry) representation.baseUrls.get(0)).url;

                // Without init data, the index range alone is fetched. When both ranges exist and
                // attemptMerge joins them, one request covers both; if merging fails, only the
                // init range is fetched now.
                if (initRange == null || (indexRange = initRange.attemptMerge(indexRange, baseUrl)) != null) {
                    initRange = indexRange;
                }

                Uri imgUri = Uri.parse(UriUtils.resolve(baseUrl, initRange.path));
                StatsUrl osUrl = new StatsUrl(imgUri);
                FormatStreamModel formatStream = segmentState.model;
                // The bitrate computed for this format, selection reason and current time is
                // written into the URL before the final URI is taken.
                UrlBuilder.setRange(
                        BitrateCalculator.compute(
                                formatStream, this.playerConfig, selectionReason, this.timeProvider.now()),
                        osUrl);

                Uri uri = osUrl.getUri();
                ChunkRequestBuilder requestBuilder = new ChunkRequestBuilder();

                // These defaults are set before the listener runs; the fields assigned after the
                // listener call overwrite whatever it put in them.
                requestBuilder.isIdempotent = false;
                requestBuilder.requestKind = 1;
                requestBuilder.qoeLogger = Logger.DEFAULT;

                this.requestListeners[0].onRequestBuilt(requestBuilder);
                requestBuilder.outerPlaybackPositionMs = TimeUnit.MICROSECONDS.toMillis(chunkStartTimeUs);

                requestBuilder.initBits = formatStream.bitrate;
                Logger qoeLogger = this.qoeLogger;
                // A missing QoE logger aborts the request with an exception instead of falling
                // back to the default logger.
                if (qoeLogger == null) {
                    throw new NullPointerException("Null qoeLogger");
                }
                requestBuilder.qoeLogger = qoeLogger;
                requestBuilder.formatStreamModel = formatStream;

                // Experiment 45627566 from the media config.
                FlagReader requestFlags = this.playbackInfo.requestFlags;
                if (requestFlags.sequence + 14 >= 0) {
                    boolean requestFlagLogged = FlagLogging.STATE.enabled;
                }
                boolean requestFlagLogged = FlagLogging.STATE.enabled;
                ConfigSupplier requestConfig = requestFlags.configSupplier;
                if (requestConfig != null) {
                    MediaConfig mediaConfig;
                    if (requestConfig.cached == null) {
                        AsyncSource source = requestConfig.source;
                        Object fallback = MediaConfig.DEFAULT;
                        BlockingReceiver receiver = new BlockingReceiverImpl();
                        try {
                            SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                            source.subscribe(receiver);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            ErrorHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object result = receiver.awaitValue();
                        mediaConfig = (MediaConfig) (result != null ? result : fallback);
                    } else {
                        mediaConfig = requestConfig.cached;
                    }
                    ExperimentFlags flags = mediaConfig.experimentFlags;
                    if (flags == null) {
                        flags = ExperimentFlags.DEFAULT;
                    }
                    FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45627566L);
                    // The traffic tag is set only when the media-config flag holds a boolean true;
                    // otherwise the builder's default stays.
                    if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                        requestBuilder.trafficTag = Optional.of(TrafficType.MEDIA_PLAYER_VOD_CHUNK);
                    }
                }

                Map map = Collections.emptyMap();
                // The byte range comes from the chosen (possibly merged) RangedUri, and the
                // representation's cache key is attached.
                DataSpec dataSpec = new DataSpec(uri, 0L, null, 1, null, map, initRange.start, initRange.length, representation.getCacheKey(), 0, requestBuilder.build());
                Chunk initChunk;
                if (this.useSingleChunkMode) {
                    initChunk = new DashInitChunk(
                            dataSourceFactory, dataSpec, selectedFormat, selectionReason, selectionData, wrapper);
                } else {
                    initChunk = new InitChunk(
                            dataSourceFactory, dataSpec, selectedFormat, selectionReason, selectionData, wrapper);
                }
                // Returning here delays media requests for this track until the init chunk
                // completes.
                holder.chunk = initChunk;
                return;
            }
        }

        DashSegmentIndex currentIndex = segmentState.index;
        // Without an index no media segment can be addressed, so the holder is left empty.
        if (currentIndex == null) return;

        long segmentDurationUs = segmentState.manifestDurationUs;
        long size = currentIndex.getSegmentCount(segmentDurationUs);
        DashManifest manifest = this.manifest;

        if (size == 0) {
            // An empty index ends the stream when the manifest is static or has more than one
            // adaptation set; otherwise the holder stays empty so a later call can try again.
            holder.endOfStream = !manifest.dynamic || manifest.adaptationSets.size() - 1 > 0;
            return;
        }

        long minChunkStart = segmentState.minChunkStart(manifest, currentTimeMs);
        long maxChunkStart = segmentState.maxChunkStart(manifest, currentTimeMs);

        long nextChunkStart;
        // Same rule as buildChunkOperation: continue from the previous chunk when it gives a
        // segment number, else look up positionUs and clamp it into the window.
        if (previous == null || (nextChunkStart = previous.getNextStartUs()) == -1) {
            nextChunkStart = currentIndex.getSegmentNum(positionUs, segmentDurationUs);
            int min = TimeConstants.VALUE;
            nextChunkStart = Math.max(minChunkStart, Math.min(nextChunkStart, maxChunkStart));
        }

        // Past the window, or at its end after a 404 has set reachedEnd, the stream ends under the
        // same static/multi-set rule as above.
        if (nextChunkStart > maxChunkStart || (this.reachedEnd && nextChunkStart >= maxChunkStart)) {
            holder.endOfStream = !manifest.dynamic || manifest.adaptationSets.size() - 1 > 0;
            return;
        }

        long endOfStreamUs;

        // The sentinel means no known manifest duration; then neither the end check nor the
        // trimming below applies.
        if (segmentDurationUs != -9223372036854775807L) {
            if (currentIndex.getTimeUs(nextChunkStart) >= segmentDurationUs) {
                holder.endOfStream = true;
                return;
            }
            endOfStreamUs = segmentDurationUs;
        } else {
            endOfStreamUs = -9223372036854775807L;
        }

        // Covers at most maxSegmentCount segments and never runs past maxChunkStart. Example:
        // maxSegmentCount 3, nextChunkStart 9 and maxChunkStart 10 give min(3, 2) = 2.
        int chunkSize = (int) Math.min(this.maxSegmentCount, (maxChunkStart - nextChunkStart) + 1L);

        if (endOfStreamUs != -9223372036854775807L) {
            // Drops trailing segments that start at or after the manifest duration, always keeping
            // at least one. Example: 2 s segments from number 9 (18 s) with duration 21 s and
            // chunkSize 3 drop segment 11 (22 s), leaving 2.
            while (chunkSize > 1
                    && currentIndex.getTimeUs((chunkSize + nextChunkStart) - 1) >= endOfStreamUs) {
                --chunkSize;
            }
        }

        // Only the first chunk after an empty queue gets positionUs here; later chunks get the
        // sentinel.
        long maxLoadedChunkDurationUs = true != queue.isEmpty() ? -9223372036854775807L : positionUs;

        DataSourceFactory dataSourceFactory = this.dataSourceFactory;

        int trackType = this.trackType;
        Format selectedFormat = mediaPeriodInfo.getSelectedFormat();
        int selectionReason = mediaPeriodInfo.getSelectionReason();

        Object selectionData = mediaPeriodInfo.getSelectionData();
        Representation representation = segmentState.representation;

        long chunkStart = currentIndex.getTimeUs(nextChunkStart);

        RangedUri rangedUri2 = currentIndex.getSegmentRange(nextChunkStart);
        String baseUrl = ((BaseUrlEntry) representation.baseUrls.get(0)).url;

        DataSpec spec;

        Chunk chunk;

        // Tracks without an extractor load exactly one segment per request, and its end time comes
        // from that segment's duration.
        if (wrapper == null) {
            long chunkEndTime =
                    currentIndex.getTimeUs(nextChunkStart)
                            + currentIndex.getDurationUs(nextChunkStart, segmentDurationUs);

            Uri imgUri = Uri.parse(UriUtils.resolve(baseUrl, rangedUri2.path));
            FormatStreamModel formatStream = segmentState.model;
            PlayerConfigModel playerConfig = this.playerConfig;
            ClockSource timeProvider = this.timeProvider;
            long bitRate =
                    BitrateCalculator.compute(
                            formatStream, playerConfig, selectionReason, timeProvider.now());
            StatsUrl osUrl = new StatsUrl(imgUri);
            UrlBuilder.setRange(bitRate, osUrl);
            Uri uri = osUrl.getUri();
            // Pacing is logged for the final URI, after the bitrate has been applied.
            logPacingInfo(formatStream, playerConfig, selectionReason, timeProvider.now(), bitRate, uri);

            ChunkRequestBuilder requestBuilder = new ChunkRequestBuilder();
            requestBuilder.isIdempotent = false;
            requestBuilder.requestKind = 1;
            requestBuilder.qoeLogger = Logger.DEFAULT;
            (requestListeners[0]).onRequestBuilt(requestBuilder);
            requestBuilder.outerPlaybackPositionMs = TimeUnit.MICROSECONDS.toMillis(chunkStartTimeUs);
            requestBuilder.mediaStartTimeMs = TimeUnit.MICROSECONDS.toMillis(chunkStart);
            requestBuilder.mediaDurationMs = TimeUnit.MICROSECONDS.toMillis(chunkEndTime - chunkStart);
            requestBuilder.initBits = formatStream.bitrate;
            Logger qoeLogger = this.qoeLogger;
            if (qoeLogger == null) {
                throw new NullPointerException("Null qoeLogger");
            }
            requestBuilder.qoeLogger = qoeLogger;
            // Single-segment requests never carry chunk index data.
            requestBuilder.chunkIndex = null;
            requestBuilder.formatStreamModel = formatStream;

            // Experiment 45627566 from the media config.
            FlagReader requestFlags = this.playbackInfo.requestFlags;
            if (requestFlags.sequence + 14 >= 0) {
                boolean requestFlagLogged = FlagLogging.STATE.enabled;
            }
            boolean requestFlagLogged = FlagLogging.STATE.enabled;
            ConfigSupplier requestConfig = requestFlags.configSupplier;
            if (requestConfig != null) {
                MediaConfig mediaConfig;
                if (requestConfig.cached == null) {
                    AsyncSource source = requestConfig.source;
                    Object fallback = MediaConfig.DEFAULT;
                    BlockingReceiver receiver = new BlockingReceiverImpl();
                    try {
                        SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                        source.subscribe(receiver);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        ErrorHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object result = receiver.awaitValue();
                    mediaConfig = (MediaConfig) (result != null ? result : fallback);
                } else {
                    mediaConfig = requestConfig.cached;
                }
                ExperimentFlags flags = mediaConfig.experimentFlags;
                if (flags == null) {
                    flags = ExperimentFlags.DEFAULT;
                }
                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45627566L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    requestBuilder.trafficTag = Optional.of(TrafficType.MEDIA_PLAYER_VOD_CHUNK);
                }
            }

            Map map2 = Collections.emptyMap();
            spec = new DataSpec(uri, 0L, null, 1, null, map2, rangedUri2.start, rangedUri2.length, representation.getCacheKey(), 0, requestBuilder.build());
            chunk = new SingleSegmentChunk(dataSourceFactory, spec, selectedFormat, selectionReason, selectionData, chunkStart, chunkEndTime, nextChunkStart, trackType, selectedFormat);
        } else {
            // Merge consecutive segment ranges into one request while possible.
            int chunksToMerge = 1;
            // Extends the range one segment at a time until chunkSize is reached or two ranges
            // can't be merged. chunksToMerge ends as the number of segments actually covered.
            for (; chunksToMerge < chunkSize; ++chunksToMerge) {
                RangedUri rangedUri3 = currentIndex.getSegmentRange(nextChunkStart + chunksToMerge);
                RangedUri mergedUri = rangedUri2.attemptMerge(rangedUri3, baseUrl);
                if (mergedUri == null) {
                    break;
                }
                rangedUri2 = mergedUri;
            }

            // The chunk ends where the last merged segment ends.
            long lastSegmentNum = nextChunkStart + chunksToMerge - 1L;
            long chunkEndTime = currentIndex.getTimeUs(lastSegmentNum)
                    + currentIndex.getDurationUs(lastSegmentNum, segmentDurationUs);

            // When trimming is allowed and the manifest duration falls inside this chunk, that
            // duration is passed as the trim point.
            long trimStartTimeUs =
                    !this.disableSegmentTrim
                            && segmentDurationUs != -9223372036854775807L
                            && segmentDurationUs <= chunkEndTime
                            ? segmentDurationUs
                            : -9223372036854775807L;
            Uri imgUri = Uri.parse(UriUtils.resolve(baseUrl, rangedUri2.path));

            FormatStreamModel formatStream = segmentState.model;
            PlayerConfigModel playerConfig = this.playerConfig;
            ClockSource timeProvider = this.timeProvider;
            long bitRate = BitrateCalculator.compute(formatStream, playerConfig, selectionReason, timeProvider.now());
            StatsUrl osUrl = new StatsUrl(imgUri);
            UrlBuilder.setRange(bitRate, osUrl);
            Uri uri = osUrl.getUri();
            logPacingInfo(formatStream, playerConfig, selectionReason, timeProvider.now(), bitRate, uri);

            ChunkRequestBuilder requestBuilder = new ChunkRequestBuilder();
            requestBuilder.isIdempotent = false;
            requestBuilder.requestKind = 1;
            requestBuilder.qoeLogger = Logger.DEFAULT;
            (requestListeners[0]).onRequestBuilt(requestBuilder);
            requestBuilder.outerPlaybackPositionMs = TimeUnit.MICROSECONDS.toMillis(chunkStartTimeUs);
            requestBuilder.mediaStartTimeMs = TimeUnit.MICROSECONDS.toMillis(chunkStart);
            requestBuilder.mediaDurationMs = TimeUnit.MICROSECONDS.toMillis(chunkEndTime - chunkStart);
            requestBuilder.initBits = formatStream.bitrate;
            Logger qoeLogger = this.qoeLogger;
            if (qoeLogger == null) {
                throw new NullPointerException("Null qoeLogger");
            }
            requestBuilder.qoeLogger = qoeLogger;
            // Chunk index data is attached only when the load-time experiment is on.
            requestBuilder.chunkIndex = this.includeLoadTimeData && segmentState != null ? wrapper.getExtractor() : null;
            requestBuilder.formatStreamModel = formatStream;

            // Experiment 45627566 from the media config.
            FlagReader requestFlags = this.playbackInfo.requestFlags;
            if (requestFlags.sequence + 14 >= 0) {
                boolean requestFlagLogged = FlagLogging.STATE.enabled;
            }
            boolean requestFlagLogged = FlagLogging.STATE.enabled;
            ConfigSupplier requestConfig = requestFlags.configSupplier;
            if (requestConfig != null) {
                MediaConfig mediaConfig;
                if (requestConfig.cached == null) {
                    AsyncSource source = requestConfig.source;
                    Object fallback = MediaConfig.DEFAULT;
                    BlockingReceiver receiver = new BlockingReceiverImpl();
                    try {
                        SubscribeHook subscribeHook = ErrorHooks.onSubscribe;
                        source.subscribe(receiver);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        ErrorHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object result = receiver.awaitValue();
                    mediaConfig = (MediaConfig) (result != null ? result : fallback);
                } else {
                    mediaConfig = requestConfig.cached;
                }
                ExperimentFlags flags = mediaConfig.experimentFlags;
                if (flags == null) {
                    flags = ExperimentFlags.DEFAULT;
                }
                FlagValue value = (FlagValue) DesugarCollections.unmodifiableMap(flags.values).get(45627566L);
                if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                    requestBuilder.trafficTag = Optional.of(TrafficType.MEDIA_PLAYER_VOD_CHUNK);
                }
            }

            Map map2 = Collections.emptyMap();
            spec = new DataSpec(uri, 0L, null, 1, null, map2, rangedUri2.start, rangedUri2.length, representation.getCacheKey(), 0, requestBuilder.build());
            long sampleOffsetUs = -representation.bandwidth;
            StateTracker stateTracker = this.stateTracker;
            // Carries the segment span (first number and count) so the continuation after this
            // chunk can be derived, plus the shared wrapper and state tracker.
            chunk = new MultiSegmentChunk(dataSourceFactory, spec, selectedFormat, selectionReason, selectionData, chunkStart, chunkEndTime, maxLoadedChunkDurationUs, trimStartTimeUs, nextChunkStart, chunksToMerge, sampleOffsetUs, wrapper, stateTracker, trackType);
        }
        holder.chunk = chunk;
    }

    @Override
    public void maybeThrowError() {
        // Do nothing
    }

    /**
     * Only init chunks matter here. When such a chunk completes for a track that has no index, and
     * the wrapper's extractor now exposes chunk index data, the track's state is replaced with one
     * backed by a WrappedSegmentIndex. This stops resolveChunk from asking for the index again.
     */
    @Override
    public void onChunkLoadCompleted(Chunk chunk) {
        int trackIndex;
        if (chunk instanceof DashInitChunk) {
            DashInitChunk initChunk = (DashInitChunk) chunk;
            trackIndex = trackSelection.indexOfTrackId(initChunk.trackId);
        } else if (chunk instanceof InitChunk) {
            InitChunk initChunk = (InitChunk) chunk;
            trackIndex = trackSelection.indexOfTrackId(initChunk.trackId);
        } else {
            // A trackId that the selection does not know also gives a negative index and is
            // ignored.
            trackIndex = -1;
        }

        if (trackIndex >= 0) {
            SegmentState[] states = this.segmentStates;
            SegmentState segmentState = states[trackIndex];
            if (segmentState.index == null) {
                ChunkExtractorWrapper extractor = segmentState.extractor;
                if (extractor != null) {
                    ChunkIndexData progressiveExtractor = extractor.getExtractor();
                    if (progressiveExtractor != null) {
                        // A new SegmentState is created rather than mutated; everything else is
                        // carried over from the old state.
                        states[trackIndex] = (new SegmentState(
                                segmentState.manifestDurationUs,
                                segmentState.representation,
                                segmentState.model,
                                extractor,
                                new WrappedSegmentIndex(progressiveExtractor, segmentState.representation.bandwidth)));
                    }
                }
            }
        }
    }

    @Override
    public void onChunkLoadCanceled() {
        // Do nothing.
    }

    /**
     * Releases the media extractor of every track that has a wrapper; tracks without one need
     * nothing.
     */
    @Override
    public void release() {
        int i = 0;

        while (true) {
            SegmentState[] states = this.segmentStates;
            if (i < states.length) {
                ChunkExtractorWrapper wrapper = states[i].extractor;
                if (wrapper != null) {
                    wrapper.mediaExtractor.release();
                }

                ++i;
            } else {
                return;
            }
        }
    }

    /**
     * Returns true when the error was handled, either by recording the stream end or by excluding
     * the failing track. Nothing is handled when the chunk is not cancelable.
     */
    @Override
    public boolean onLoadError(
            Chunk loadingChunk, boolean cancelable, LoadErrorInfo errorInfo, LoadErrorHandlingPolicy fallbackPolicy) {
        boolean blacklisting = false;
        if (cancelable) {
            handled:
            {
                // A 404 past the last known segment of a static manifest marks the end of the stream.
                if (!this.manifest.dynamic && loadingChunk instanceof MediaChunk) {
                    IOException exception = errorInfo.exception;
                    if (exception instanceof HttpException && ((HttpException) exception).responseCode == 404) {
                        // The failing chunk's trackId selects the state whose index decides
                        // whether the request was past the end.
                        SegmentState segmentState = this.segmentStates[this.trackSelection.indexOfTrackId(loadingChunk.trackId)];
                        DashSegmentIndex index = segmentState.index;
                        if (index != null) {
                            long segmentCount = index.getSegmentCount(segmentState.manifestDurationUs);
                            // Segment counts of -1 or 0 can't identify a last segment, so the
                            // error falls through to the exclusion logic.
                            if (segmentCount != -1L && segmentCount != 0L) {
                                long lastSegmentNum = index.getFirstSegmentNum() + segmentCount - 1L;
                                // Example: first segment 0 and count 50 make 49 the last; a chunk
                                // whose next segment number is 50 set reachedEnd.
                                if (((MediaChunk) loadingChunk).getNextStartUs() > lastSegmentNum) {
                                    this.reachedEnd = true;
                                    break handled;
                                }
                            }
                        }
                    }
                }

                MediaPeriodInfo track = this.trackSelection;
                long nowMs = SystemClock.elapsedRealtime();
                int trackCount = track.getTrackCount();
                // Despite its name, this counts the tracks currently excluded at nowMs.
                int numNoBlacklisted = 0;

                for (int i = 0; i < trackCount; i++) {
                    if (track.isBlacklisted(i, nowMs)) {
                        numNoBlacklisted += 1;
                    }
                }

                // The policy sees the total track count and the excluded count; only an action of
                // type 2 leads to exclusion.
                LoadErrorAction errorAction = fallbackPolicy.getFallbackSelection(new LoadErrorContext(1, 0, trackCount, numNoBlacklisted, false), errorInfo);
                // If the policy gives no action or another type, or the exclusion itself fails,
                // the error is reported as not handled.
                if (errorAction == null
                        || errorAction.type != 2
                        || !track.blacklistTrack(track.indexOfTrackId(loadingChunk.trackId), errorAction.exclusionMs)) {
                    return blacklisting;
                }
            }
            // Reached after recording the stream end or after a successful exclusion.
            blacklisting = true;
        }

        return blacklisting;
    }
}
