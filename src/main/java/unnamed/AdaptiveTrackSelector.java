/*
 * Builds the per-renderer track selections the player asks for and keeps the adaptive ones
 * reachable for later messages. selectTracks finds the PlaybackSession carried in the current
 * window's media item. Mode-based sessions fill the renderer slots from the session's state
 * holder. Other sessions go through createRenderers, which fills a video slot and an audio slot by
 * matching track-group formats against the source's FormatStreamModel ids, using
 * getTrackSelection2 or an adaptive multi-format path. Every TrackSelectionImpl built here is held
 * weakly so sendMessage can reach the live ones, and onSelectionActivated records the applied
 * request on the session and reports playback events.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.player.exo2.Factories$$ExternalSyntheticLambda5;
import com.google.android.libraries.youtube.media.player.exo2.MedialibTrackSelector$$ExternalSyntheticLambda3;
import com.google.android.libraries.youtube.media.view.ViewportDimensionsSupplier;
import com.google.common.primitives.Ints;
import com.google.protos.youtube.api.innertube.MediaCommonConfigOuterClass$MediaCommonConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Results always use arrays of seven slots, indexed by renderer position. Slots that no branch
 * fills stay null, and the caller receives them that way.
 */
final class AdaptiveTrackSelector extends TrackSelector {
    /**
     * Holds the shared dependencies: the analytics context that carries experiment flags, the
     * clock, the viewport supplier, the selector factories and the loader. The loader being
     * non-null is what turns on the video path in createRenderers.
     */
    public final PlayerDependencies renderConfig;
    /**
     * The event runnables from createRenderers and selectTracks are posted here, so they run later
     * on this handler's thread rather than inside track selection.
     */
    private final Handler handler;
    /**
     * Weak references to every TrackSelectionImpl created by this selector. All access
     * synchronizes on the list itself, and sendMessage drops entries whose selection has been
     * collected.
     */
    private final List trackSelectionRefs = new ArrayList();

    public AdaptiveTrackSelector(PlayerDependencies playerDependencies, Handler handler) {
        this.renderConfig = playerDependencies;
        this.handler = handler;
    }

    /**
     * Returns the positions within the group whose format lock equals the id of any given stream,
     * in group order. The inner loop breaks on the first hit, so each position is added at most
     * once. Example: group locks [a, b, c] and stream ids [c, a] give [0, 2]. An empty formats
     * array gives an empty list.
     */
    private static final List findMatchingIndices(TrackGroup trackGroup, FormatStreamModel[] formats) {
        int groupLength = trackGroup.length;
        ArrayList matchedIndices = new ArrayList(groupLength);
        for (int i = 0; i < groupLength; i++) {
            Format fmt = trackGroup.getFormat(i);
            String lock = fmt.id;
            for (int j = 0; j < formats.length; j++) {
                if (formats[j].id.equals(lock)) {
                    matchedIndices.add(i);
                    break;
                }
            }
        }
        return matchedIndices;
    }

    /**
     * Uses only the first group, in group order, that has at least one matching format; groups
     * with no match are skipped. One match gives a SingleTrackSelection on that index. Several
     * matches give an adaptive TrackSelectionImpl driven by a DefaultSelectionPolicy. If no group
     * matches at all, the method throws IllegalStateException.
     */
    private final ExoTrackSelection getTrackSelection2(PlaybackSession player, TrackGroupArray trackGroups, FormatStreamModel[] formatStreams, SelectionRequest request) {
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);
            List matchedIndices = findMatchingIndices(trackGroup, formatStreams);

            if (matchedIndices.isEmpty()) {
                continue;
            }

            PlayerDependencies deps = renderConfig;
            if (matchedIndices.size() == 1) {
                // Passed as the third SingleTrackSelection argument. It starts at 1 and becomes 2
                // only when the experiment flag read below is on.
                int temporalScaling = 1;
                FlagReader flagReader = deps.playerConfig.experimentHolder;
                if (flagReader.generation + 100 >= 0) {
                    boolean registryReady = FlagRegistry.instance.initialized;
                }
                boolean registryState = FlagRegistry.instance.initialized;
                ExperimentHolder experiments = flagReader.experiments;
                if (experiments != null) {
                    ClientConfig clientConfig;
                    // When no config is cached, the code subscribes to the config stream and waits
                    // for its first item. A null item falls back to ClientConfig.DEFAULT, so
                    // clientConfig is never null after this block.
                    if (experiments.cachedConfig == null) {
                        // Blocks until the first client config is emitted.
                        ConfigStream configStream = experiments.configStream;
                        Object fallback = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingValueObserver();
                        // A NullPointerException from subscribe is rethrown as is. Any other
                        // throwable first goes through throwIfFatal and StreamHooks.onError. It is
                        // then wrapped as the cause of a new NullPointerException, so callers only
                        // ever see that exception type from this step.
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            StreamHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object loaded = observer.blockingGet();
                        clientConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                    } else {
                        clientConfig = experiments.cachedConfig;
                    }
                    // A missing flag map is replaced by FlagMap.DEFAULT, so the lookup below never
                    // starts from null.
                    FlagMap flags = clientConfig.experimentFlags;
                    if (flags == null) {
                        flags = FlagMap.DEFAULT;
                    }
                    // The flag counts only when it is present, its kind is 1 and its value is
                    // Boolean true. A missing flag, any other kind, or false leaves
                    // temporalScaling at 1.
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45619993L);
                    if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                        temporalScaling = 2;
                    }
                }

                // matchedIndices holds exactly one entry on this path, so index 0 is the group
                // position of the single matching format.
                int selectedIndex = ((Integer) matchedIndices.get(0)).intValue();
                return new SingleTrackSelection(trackGroup, selectedIndex, temporalScaling, request);
            }

            // Several matching formats: adaptive selection over all of them.
            SelectionFactories factories = deps.selectorFactories;
            MedialibTrackSelector$$ExternalSyntheticLambda3 sessionCallback = new MedialibTrackSelector$$ExternalSyntheticLambda3(player);
            // All matching positions go to the adaptive selection, which chooses among them at run
            // time.
            int[] trackIndices = Ints.toArray(matchedIndices);
            PlayerConfigModel playerConfig;
            String playbackId;
            PlayerState scheduler;
            // The three session fields are read together under the session's monitor.
            // onSelectionActivated also locks the session when it writes currentRequest.
            synchronized (player) {
                playerConfig = player.playerConfig;
                playbackId = player.streamingData.f;
                scheduler = player.currentPlayerState;
            }
            StreamInfo streamInfo = request.source.getStreamInfo();
            CacheContext flagsContext = deps.playerConfig;
            FormatSelector clock = deps.eventLogger;
            EstimatorFactory estimator = factories.estimator;
            TimeSource timeSource = factories.timeSource;
            PlayerConfigProto configProto = playerConfig.settings;
            MediaCommonConfigOuterClass$MediaCommonConfig commonConfigOrNull = configProto.mediaCommonConfig;
            // A missing mediaCommonConfig falls back to the default instance, so
            // adaptiveFormats always has a value.
            MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = commonConfigOrNull == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : commonConfigOrNull;
            ViewportDimensionsSupplier viewport = deps.viewport;
            boolean adaptiveFormats = commonConfig.adaptiveFormatsEnabled;
            float bandwidthFraction;
            // bandwidthFraction comes from bufferConfig (or BufferConfig.DEFAULT) only when bit
            // 0x1000 of presentFields is set. Example: presentFields 0x1000 with no bufferConfig
            // uses the default's fraction, while presentFields 0 uses 0.85 whatever bufferConfig
            // holds.
            if ((configProto.presenceBits & 0x1000) != 0) {
                BufferConfig bufferConfig = configProto.bufferConfig;
                bandwidthFraction = (bufferConfig == null ? BufferConfig.DEFAULT : bufferConfig).bandwidthFraction;
            } else {
                bandwidthFraction = 0.85F;
            }
            float bitrateFactor = playerConfig.getBitrateFactor();
            byte[] sessionId = player.sessionId;
            Factories$$ExternalSyntheticLambda5 schedulerCallback = new Factories$$ExternalSyntheticLambda5(scheduler);
            SessionStateSupplier stateSupplier = new SessionStateSupplier(player);
            PlaybackStats stats = player.stats;
            DefaultSelectionPolicy policy = new DefaultSelectionPolicy(estimator, clock, playerConfig, timeSource, adaptiveFormats, viewport,
                    streamInfo, sessionCallback, bandwidthFraction, bitrateFactor, playbackId, sessionId, flagsContext, schedulerCallback,
                    stateSupplier, stats);
            MediaCommonConfigOuterClass$MediaCommonConfig reevaluationConfig = configProto.mediaCommonConfig;
            // periodicReevaluation and reevaluationIntervalMs are read from the same
            // mediaCommonConfig, and each falls back to the default object when that config is
            // missing.
            boolean periodic = (reevaluationConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : reevaluationConfig).periodicReevaluation;
            int interval = (reevaluationConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : reevaluationConfig).reevaluationIntervalMs;
            // A stored interval of 0 means 2000 ms. Example: 500 stays 500, and 0 becomes 2000.
            long intervalMs = interval != 0 ? interval : 2000L;
            TrackSelectionImpl trackSelection = new TrackSelectionImpl(policy, trackGroup, request, periodic, intervalMs, trackIndices);
            List refs = this.trackSelectionRefs;
            // The selection is registered through a weak reference so that sendMessage can address
            // it without keeping it alive after the player drops it.
            synchronized (refs) {
                refs.add(new WeakReference(trackSelection));
            }
            return trackSelection;
        }

        // Reached only when no track group held any of the given formats.
        throw new IllegalStateException("getTrackSelection() failed");
    }

    /**
     * Returns false if the session is loading without low latency. Otherwise it returns false if
     * shouldClear is true and the audio config does not allow use with video; in all remaining
     * cases it returns true. Example: loading true and low latency false gives false. Low latency
     * true, shouldClear true and allowWithVideo false also gives false.
     */
    private static boolean isTrackSwitchAllowed(PlaybackSession playerSession, boolean shouldClear) {
        CacheContext playerParams = playerSession.playerParams;
        boolean lowLatency = playerParams.isLowLatency();
        boolean loading = playerSession.isLoading;
        boolean loadingWithoutLowLatency = !lowLatency && loading;

        ExperimentValues expHolder = playerParams.experimentValues;
        ClientConfig clientConfig;
        // This uses the same load-or-wait pattern as getTrackSelection2: a cached config when
        // present, otherwise the first item of the stream, with ClientConfig.DEFAULT for a null
        // item.
        if (expHolder.cachedConfig == null) {
            ConfigStream configStream = expHolder.configStream;
            Object fallback = ClientConfig.DEFAULT;
            BlockingObserver observer = new BlockingValueObserver();
            try {
                SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                configStream.subscribe(observer);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                StreamHooks.onError(ex);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            Object loaded = observer.blockingGet();
            clientConfig = (ClientConfig) (loaded != null ? loaded : fallback);
        } else {
            clientConfig = expHolder.cachedConfig;
        }
        MediaConfig mediaConfig = clientConfig.mediaConfig;
        // Missing media or audio configs fall back to their DEFAULT objects, so allowWithVideo is
        // always defined.
        AudioOffloadConfig audioConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).audioConfig;

        boolean result = !(!(audioConfig == null ? AudioOffloadConfig.DEFAULT : audioConfig).allowWithVideo && shouldClear);
        return !loadingWithoutLowLatency && result;
    }

    /**
     * The listener must actually be a FormatSourceHolder, because it is cast without a check. The
     * method fills at most one video slot (when the loader exists) and at most one audio slot
     * (when the source is mode-based). It returns those arrays with Tracks.EMPTY and the
     * request it built.
     */
    final TrackSelectorResult createRenderers(
            PlaybackSession session,
            TrackGroupArray trackGroups,
            RendererCapabilities[] renderers,
            ModeSourceListener publicFormatSelection) {
        PlayerDependencies deps = renderConfig;
        StreamSelection streamSelection = deps.loader;
        FormatSourceHolder sourceHolder = (FormatSourceHolder) publicFormatSelection;
        StreamSettings params = sourceHolder.settings;
        // serverEnabled becomes request.useFallback, which is read back below as hasVideo to decide
        // whether a video slot is filled.
        boolean serverEnabled = streamSelection != null;
        FormatData source = sourceHolder.data;
        SelectionRequest request = new SelectionRequest(
                session, source, params.decoderType, serverEnabled);

        // isMuted acts as a one-shot marker here. The event is posted only the first time a
        // session passes through, and later calls skip it.
        if (!session.isMuted) {
            handler.post(new PlaybackEventRunnable(session, source));
            session.isMuted = true;
        }

        boolean hasVideo = request.useFallback;
        RendererConfiguration[] timelineInfos = new RendererConfiguration[7];
        ExoTrackSelection[] trackSelections = new ExoTrackSelection[7];

        if (hasVideo) {
            boolean isLive = session.streamingData != null && session.streamingData.isLive;
            DecoderImplementation decoderType = request.decoderImplementation;
            boolean switchEnabled = session.rendererSwitchEnabled && !session.playerConfig.decoderOverrideDisabled;
            FlagReader flagReader = deps.playerConfig.experimentHolder;
            if (flagReader.generation + 541 >= 0) {
                boolean registryReady = FlagRegistry.instance.initialized;
            }
            boolean registryState = FlagRegistry.instance.initialized;
            SessionInfo serverFlags = flagReader.serverFlags;
            boolean vpxFlag;
            if (serverFlags != null) {
                // The flag map comes from serverFlags' config rather than the experiments config
                // used elsewhere. A missing map falls back to FlagMap.DEFAULT.
                FlagMap flags = serverFlags.getConfig().flags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT;
                }
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45863887L);
                // vpxFlag is true only for a flag of kind 1 with a true value. A missing flag, or
                // a missing server flag source, leaves it false.
                if (flag != null && flag.valueCase == 1) {
                    vpxFlag = (Boolean) flag.value;
                } else {
                    vpxFlag = false;
                }
            } else {
                vpxFlag = false;
            }
            // Slot 6 is kept only when switching is enabled, the stream is not live, and the
            // flag-plus-LIBVPX case does not apply.
            int renderer = 6;
            // && binds tighter than ||, so the condition reads !switchEnabled || isLive ||
            // (vpxFlag && LIBVPX). On that path the decoder ordinal picks the slot: 3 gives 2, 6
            // gives 5, and any other ordinal or null gives 1. Example: a live stream with ordinal
            // 6 goes to slot 5.
            if (!switchEnabled || isLive || vpxFlag && decoderType == DecoderImplementation.LIBVPX) {
                if (decoderType != null) {
                    switch (decoderType.ordinal()) {
                        case 3:
                            renderer = 2;
                            break;
                        case 6:
                            renderer = 5;
                            break;
                        default:
                            renderer = 1;
                            break;
                    }
                } else {
                    renderer = 1;
                }
            }
            timelineInfos[renderer] = RendererConfiguration.DEFAULT;
            // The selection is built from the source's video formats, so this throws
            // IllegalStateException if no track group contains any of them.
            trackSelections[renderer] = getTrackSelection2(session, trackGroups, source.secondaryFormats, request);
        }

        if (request.source.isModeBased()) {
            AudioCodecSelection fmt = sourceHolder.codecSelection;
            FormatStreamModel[] formatStreams = source.primaryFormats;
            CacheContext deviceDetailsContext = deps.playerConfig;

            // params2 stays false unless the context is in hardware mode and every matched audio
            // stream of the first matching group passes AllowMatcher.
            boolean params2 = Boolean.FALSE.booleanValue();
            if (deviceDetailsContext.isHardwareMode()) {
                // Unlike findMatchingIndices, this loop collects the matching FormatStreamModel
                // objects themselves. It stops after the first group with any match, so later
                // groups are never tested.
                for (int i = 0; i < trackGroups.length; i++) {
                    TrackGroup trackGroup = trackGroups.get(i);
                    int trackGroupLength = trackGroup.length;

                    ArrayList matchedStreams = new ArrayList(trackGroupLength);
                    for (int j = 0; j < trackGroupLength; j++) {
                        Format fmt2 = trackGroup.getFormat(j);
                        String decoderName = fmt2.id;

                        for (FormatStreamModel stream : formatStreams) {
                            if (stream.id.equals(decoderName)) {
                                matchedStreams.add(stream);
                                break;
                            }
                        }
                    }

                    if (!matchedStreams.isEmpty()) {
                        params2 = matchedStreams.stream().allMatch(new AllowMatcher(deviceDetailsContext, renderers));
                        break;
                    }
                }
            }

            RendererConfiguration info = RendererConfiguration.DEFAULT;

            boolean offloadEnabled = false;
            // hasVideo is passed as shouldClear, so a session with a video slot also needs the
            // audio config's allowWithVideo. Offload mode 2 (gapless not required) is used when gapless
            // is optional and 1 (gapless required) otherwise; without offload, info stays DEFAULT.
            if (params2 && isTrackSwitchAllowed(request.state, hasVideo)) {
                offloadEnabled = true;
                int infoType = deviceDetailsContext.isGaplessOptional() ? 2 : 1;
                info = new RendererConfiguration(infoType, false);
            }

            ExperimentValues experimentHolder = deviceDetailsContext.experimentValues;
            ClientConfig clientConfig;
            if (experimentHolder.cachedConfig == null) {
                ConfigStream configStream = experimentHolder.configStream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingValueObserver();
                try {
                    SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    StreamHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object loaded = observer.blockingGet();
                clientConfig = (ClientConfig) (loaded != null ? loaded : fallback);
            } else {
                clientConfig = experimentHolder.cachedConfig;
            }
            MediaConfig mediaConfig = clientConfig.mediaConfig;
            AudioOffloadConfig audioConfig = (mediaConfig == null ? MediaConfig.DEFAULT : mediaConfig).audioConfig;
            // offloadEnabled can only be true when params2 is already true. This step therefore
            // sets params2 to offloadEnabled. Example: params2 true with isTrackSwitchAllowed
            // false ends as false.
            if ((audioConfig == null ? AudioOffloadConfig.DEFAULT : audioConfig).requireAllMatch) {
                params2 = params2 && offloadEnabled;
            }

            // The audio slot comes from the mode info's decoder ordinal. Ordinal 4 gives slot 3
            // when params2 is false and slot 0 when it is true. Ordinal 5 gives slot 4. Any other
            // ordinal, or null, gives slot 0.
            DecoderImplementation decoderType = fmt.decoderType;
            int renderer = 0;
            if (decoderType != null) {
                switch (decoderType.ordinal()) {
                    case 4:
                        if (!params2) {
                            renderer = 3;
                        }
                        break;
                    case 5:
                        renderer = 4;
                        break;
                }
            }

            FlagReader streamFlagReader = deviceDetailsContext.streamExperiments;
            if (streamFlagReader.generation + 171 >= 0) {
                boolean registryReady = FlagRegistry.instance.initialized;
            }
            boolean registryState = FlagRegistry.instance.initialized;
            ExperimentHolder streamExperiments = streamFlagReader.experiments;
            if (streamExperiments != null) {
                ClientConfig loggingConfig;
                if (streamExperiments.cachedConfig == null) {
                    ConfigStream configStream = streamExperiments.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingValueObserver();
                    try {
                        SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                        configStream.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        StreamHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object loaded = observer.blockingGet();
                    loggingConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                } else {
                    loggingConfig = streamExperiments.cachedConfig;
                }
                FlagMap flags = loggingConfig.experimentFlags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT;
                }
                FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45615465L);
                // This flag only decides whether a diagnostic line is logged; selection does not
                // depend on it. When it is on, the code reads the first renderer and the first
                // audio format.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    boolean offloadSupported;
                    try {
                        // Any capability bit in mask 0xe00 marks offload as supported. If the
                        // capability query throws ExoPlaybackException, it is treated as
                        // unsupported.
                        int capabilities = renderers[0].supportsFormat((Format) formatStreams[0].getCodecId());
                        offloadSupported = (capabilities & 0xe00) != 0;
                    } catch (ExoPlaybackException unused) {
                        offloadSupported = false;
                    }

                    int mediaTimeline = info.offloadModePreferred;
                    LogTag logTag = LogTag.EXO;
                    // The logged line reports the chosen slot, the offload mode, the
                    // capability result, and every audio format name joined by ", ".
                    String message = "DSAO renIn " + renderer + ", renCon" + mediaTimeline + ", renCa " + offloadSupported + ", afs "
                            + (String) Arrays.stream(formatStreams).map(new NameMapper()).collect(Collectors.joining(", "));
                    Logger.log(logTag, "%s", message);
                }
            }

            PlaybackSession requestSession = request.state;
            PlayerDependencies selectorDeps = this.renderConfig;
            CacheContext flagsContext = selectorDeps.playerConfig;
            ExperimentValues offloadExperiments = flagsContext.experimentValues;
            ClientConfig adaptiveClientConfig;
            if (offloadExperiments.cachedConfig == null) {
                ConfigStream configStream = offloadExperiments.configStream;
                Object fallback = ClientConfig.DEFAULT;
                BlockingObserver observer = new BlockingValueObserver();
                try {
                    SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                    configStream.subscribe(observer);
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    StreamHooks.onError(ex);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(ex);
                    throw npe;
                }
                Object loaded = observer.blockingGet();
                adaptiveClientConfig = (ClientConfig) (loaded != null ? loaded : fallback);
            } else {
                adaptiveClientConfig = offloadExperiments.cachedConfig;
            }
            MediaConfig adaptiveMediaConfig = adaptiveClientConfig.mediaConfig;
            AudioOffloadConfig adaptiveConfig = (adaptiveMediaConfig == null ? MediaConfig.DEFAULT : adaptiveMediaConfig).audioConfig;
            // The adaptive audio path is tried when adaptiveAudioLevel is positive. Otherwise the
            // boolean adaptiveAudioEnabled decides. Example: level 0 with the flag enabled still
            // tries it, while level 2 tries it whatever the flag says.
            boolean tryAdaptive = (adaptiveConfig == null ? AudioOffloadConfig.DEFAULT : adaptiveConfig).adaptiveAudioLevel > 0;
            if (!tryAdaptive) {
                ClientConfig fallbackClientConfig;
                if (offloadExperiments.cachedConfig == null) {
                    ConfigStream configStream = offloadExperiments.configStream;
                    Object fallback = ClientConfig.DEFAULT;
                    BlockingObserver observer = new BlockingValueObserver();
                    try {
                        SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                        configStream.subscribe(observer);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        FatalErrors.throwIfFatal(ex);
                        StreamHooks.onError(ex);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(ex);
                        throw npe;
                    }
                    Object loaded = observer.blockingGet();
                    fallbackClientConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                } else {
                    fallbackClientConfig = offloadExperiments.cachedConfig;
                }
                MediaConfig fallbackMediaConfig = fallbackClientConfig.mediaConfig;
                AudioOffloadConfig fallbackAudioConfig = (fallbackMediaConfig == null ? MediaConfig.DEFAULT : fallbackMediaConfig).audioConfig;
                tryAdaptive = (fallbackAudioConfig == null ? AudioOffloadConfig.DEFAULT : fallbackAudioConfig).adaptiveAudioEnabled;
            }

            ExoTrackSelection trackSelection = null;
            if (tryAdaptive) {
                // Only the first group with more than one matching format gets an adaptive
                // selection. If every group has at most one match, trackSelection stays null and
                // the fallback below handles it.
                for (int i = 0; i < trackGroups.length; i++) {
                    TrackGroup trackGroup = trackGroups.get(i);
                    List matchedIndices = findMatchingIndices(trackGroup, formatStreams);
                    if (matchedIndices.size() > 1) {
                        SelectionFactories factories = selectorDeps.selectorFactories;
                        SessionConfigSupplier configSupplier = new SessionConfigSupplier(requestSession);
                        int[] trackIndices = Ints.toArray(matchedIndices);
                        FormatSelector clock = selectorDeps.eventLogger;
                        String playbackId;
                        PlaybackStats stats;
                        PlayerConfigModel playerConfig;
                        // playerConfig, playbackId and stats are read together under the session
                        // lock, as on the video path.
                        synchronized (requestSession) {
                            playerConfig = requestSession.playerConfig;
                            playbackId = requestSession.streamingData.f;
                            stats = requestSession.stats;
                        }
                        EstimatorFactory estimator = factories.estimator;
                        TimeSource timeSource = factories.timeSource;
                        MultiFormatSelectionPolicy policy = new MultiFormatSelectionPolicy(flagsContext, playerConfig, estimator, clock,
                                configSupplier, timeSource, playbackId, stats);
                        PlayerConfigProto configProto = playerConfig.settings;
                        MediaCommonConfigOuterClass$MediaCommonConfig commonConfig = configProto.mediaCommonConfig;
                        boolean periodic = (commonConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : commonConfig).periodicReevaluation;
                        MediaCommonConfigOuterClass$MediaCommonConfig intervalConfig = configProto.mediaCommonConfig;
                        int interval = (intervalConfig == null ? MediaCommonConfigOuterClass$MediaCommonConfig.DEFAULT_INSTANCE : intervalConfig).reevaluationIntervalMs;
                        // The same 2000 ms default applies when the configured reevaluation
                        // interval is 0.
                        long intervalMs = interval != 0 ? interval : 2000L;
                        trackSelection = new TrackSelectionImpl(policy, trackGroup, request, periodic, intervalMs, trackIndices);
                        List refs = this.trackSelectionRefs;
                        // Registered like the video selection so that sendMessage can reach it.
                        synchronized (refs) {
                            refs.add(new WeakReference(trackSelection));
                        }
                        break;
                    }
                }
            }
            if (trackSelection == null) {
                // The fallback gives a SingleTrackSelection for a lone match, or a default-policy
                // adaptive selection. It throws IllegalStateException when no group matches the
                // audio formats.
                trackSelection = getTrackSelection2(requestSession, trackGroups, formatStreams, request);
            }

            // The slot, selection and renderer configuration chosen above are written into the arrays
            // through SelectionResult's fields.
            SelectionResult selectionResult = new SelectionResult(trackSelection, renderer, info);
            int index = selectionResult.index;
            trackSelections[index] = selectionResult.period;
            timelineInfos[index] = selectionResult.timeline;
        }

        // The third argument of the result is always Tracks.EMPTY on this path.
        Tracks selections = Tracks.EMPTY;
        return new TrackSelectorResult(timelineInfos, trackSelections, selections, request);
    }

    /**
     * For each selection still alive, creates a player message targeting it, sets the payload and
     * type, and sends it. Collected entries are removed through the iterator during the same pass,
     * which is why an explicit Iterator is used. The list lock is held for the whole pass, so new
     * registrations wait until it ends.
     */
    public final void sendMessage(ExoPlayer player, Object message, int param) {
        List list = trackSelectionRefs;
        synchronized (list) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                WeakReference ref = (WeakReference) iterator.next();
                TrackSelectionImpl trackSelection = (TrackSelectionImpl) ref.get();
                if (trackSelection != null) {
                    PlayerMessage playerMessage = player.createMessage(trackSelection);
                    playerMessage.setPayload(message);
                    playerMessage.setType(param);
                    playerMessage.send();
                } else {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Locates the period for format2's period id, then that period's window, and reads the
     * SessionTag carried as the payload of the window media item's source. A missing or foreign
     * payload leaves session null. With DebugChecks on, requireNonNull fails fast; otherwise the
     * isModeBased read throws NullPointerException instead.
     */
    @Override
    public final TrackSelectorResult selectTracks(RendererCapabilities[] renderers,
            TrackGroupArray trackGroups,
            MediaSource.MediaPeriodId format2,
            Timeline timeline) {
        Timeline.Period timing = timeline.getPeriod(
                timeline.getIndexOfPeriod(format2.periodUid),
        new Timeline.Period(), false);

        Timeline.Window window = timeline.getWindow(timing.windowIndex,
                new Timeline.Window(), 0L);

        MediaItem.LocalConfiguration sourceRequest = window.mediaItem.localConfiguration;
        Object payload = sourceRequest == null ? null : sourceRequest.tag;
        SessionTag holder = (payload instanceof SessionTag) ? (SessionTag) payload : null;
        PlaybackSession session = holder == null ? null : holder.session;
        if (DebugChecks.enabled) {
            Objects.requireNonNull(session);
        }

        if (session.isModeBased) {
            StateHolder stateHolder = session.stateHolder;
            // In debug builds only, a mode-based session must already hold a non-EMPTY state
            // holder.
            if (DebugChecks.enabled && stateHolder == StateHolder.EMPTY) {
                throw new IllegalStateException();
            }

            StateHolder currentStateHolder = session.stateHolder;
            ModeSource publicFormat = session.getCurrentSource();

            StateEntry stateSnapshot = currentStateHolder.entry;
            DecoderImplementation decoderType;
            boolean noVideo;
            // Without a snapshot, the decoder type is INVALID and noVideo is set. noVideo later
            // makes isTrackSwitchAllowed ignore the video restriction.
            if (stateSnapshot != null) {
                decoderType = ((StateSnapshot) stateSnapshot).decoder;
                noVideo = false;
            } else {
                decoderType = DecoderImplementation.INVALID;
                noVideo = true;
            }

            StreamSelection streamSelection = renderConfig.loader;
            boolean serverEnabled = streamSelection != null;

            SelectionRequest request = new SelectionRequest(session, publicFormat, decoderType, serverEnabled);
            // The one-shot isMuted marker is shared with createRenderers, so only the first of the
            // two paths to see a session posts an event.
            if (!session.isMuted) {
                handler.post(new SourceEventRunnable(session, publicFormat));
                session.isMuted = true;
            }

            RendererConfiguration[] timelineInfos = new RendererConfiguration[7];
            ExoTrackSelection[] trackSelections = new ExoTrackSelection[7];

            // The snapshot supplies both its period info and its own slot index, with the DEFAULT
            // renderer configuration.
            if (stateSnapshot != null) {
                ExoTrackSelection trackSelection = stateSnapshot.createPeriodInfo();
                int index = ((StateSnapshot) stateSnapshot).index;
                trackSelections[index] = trackSelection;
                timelineInfos[index] = RendererConfiguration.DEFAULT;
            }

            ModeSourceHolder modeSourceHolder = currentStateHolder.modeSource;
            if (modeSourceHolder != null) {
                CacheContext cacheContext = renderConfig.playerConfig;

                ModeSourceRef modeRef = (ModeSourceRef) modeSourceHolder;
                int index;
                boolean matches = OffloadMatcher.matches(cacheContext, modeRef.format, renderers);
                // When the format passes OffloadMatcher and switching is allowed, ordinal 5 goes
                // to slot 4. Every other ordinal goes to slot 0, because ordinal == 4 || ordinal
                // != 5 is true for every ordinal except 5. The offload mode is 2 when
                // gapless is optional and 1 otherwise. Without offload, the mode source's own
                // renderIndex is used with the DEFAULT configuration.
                if (matches && isTrackSwitchAllowed(session, !noVideo)) {
                    int ordinal = modeRef.decoderType.ordinal();
                    index = 4;
                    if (ordinal == 4 || ordinal != 5) {
                        index = 0;
                    }
                    ExoTrackSelection trackSelection = modeSourceHolder.createPeriodInfo();
                    trackSelections[index] = trackSelection;

                    int infoType = session.playerParams.isGaplessOptional() ? 2 : 1;
                    RendererConfiguration timelineInfo = new RendererConfiguration(infoType, false);
                    timelineInfos[index] = timelineInfo;
                } else {
                    index = modeRef.renderIndex;
                    ExoTrackSelection trackSelection = modeSourceHolder.createPeriodInfo();
                    trackSelections[index] = trackSelection;
                    timelineInfos[index] = RendererConfiguration.DEFAULT;
                }

                FlagReader streamFlagReader = session.playerParams.streamExperiments;
                if (streamFlagReader.generation + 171 >= 0) {
                    boolean registryReady = FlagRegistry.instance.initialized;
                }
                boolean registryState = FlagRegistry.instance.initialized;
                ExperimentHolder streamExperiments = streamFlagReader.experiments;
                if (streamExperiments != null) {
                    ClientConfig loggingConfig;
                    if (streamExperiments.cachedConfig == null) {
                        ConfigStream configStream = streamExperiments.configStream;
                        Object fallback = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingValueObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            StreamHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object loaded = observer.blockingGet();
                        loggingConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                    } else {
                        loggingConfig = streamExperiments.cachedConfig;
                    }
                    FlagMap flags = loggingConfig.experimentFlags;
                    if (flags == null) {
                        flags = FlagMap.DEFAULT;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45615465L);
                    // Same log-only flag as in createRenderers. Here the capability query uses the
                    // mode source's format id, and the line names its single format.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        boolean offloadSupported;
                        try {
                            int capabilities = renderers[0].supportsFormat(((ModeSourceRef) modeSourceHolder).formatId);
                            offloadSupported = (capabilities & 0xe00) != 0;
                        } catch (ExoPlaybackException unused) {
                            offloadSupported = false;
                        }
                        LogTag logTag = LogTag.EXO;
                        // timelineInfos[index] was set just above in both branches, so reading its
                        // type is safe from null.
                        String plat = "DSAO plat renIn " + index + ", renCon" + timelineInfos[index].offloadModePreferred + ", renCa " + offloadSupported + ", afs "
                                + ((ModeSourceRef) currentStateHolder.modeSource).format.id;
                        Logger.log(logTag, "%s", plat);
                    }
                }
            }

            Tracks selections = Tracks.EMPTY;
            return new TrackSelectorResult(timelineInfos, trackSelections, selections, request);
        } else {
            // Kind ordinal 0 uses the selection's own listener. Ordinal 1 builds an empty
            // FormatSourceHolder with FormatData.DEFAULT and the capability supplier's empty
            // values. Any other kind throws RuntimeException.
            FormatSelection selection = session.playbackModeSource;
            SourceKind kind = selection.getKind();
            switch (kind.ordinal()) {
                case 0:
                    return createRenderers(session, trackGroups, renderers, (ModeSourceListener) selection.getSourceHolder());
                case 1: {
                    FormatData noSource = FormatData.DEFAULT;
                    AudioCodecSelection emptySelection = CapabilitySupplier.emptySelection;
                    StreamSettings emptyResult = CapabilitySupplier.emptyResult;
                    return createRenderers(session, trackGroups, renderers, new FormatSourceHolder(noSource, emptySelection, emptyResult));
                }
                default:
                    throw new RuntimeException(null, null);
            }
        }
    }

    /**
     * A null argument is ignored. With DebugChecks on, a non-SelectionRequest argument throws
     * IllegalArgumentException; with it off, the cast runs unchecked.
     */
    @Override
    public final void onSelectionActivated(Object obj) {
        if (obj != null) {
            if (!DebugChecks.enabled || (obj instanceof SelectionRequest)) {
                SelectionRequest request = (SelectionRequest) obj;
                PlaybackSession session = request.state;
                ViewportDimensionsSupplier viewport = renderConfig.viewport;

                CacheContext chip = renderConfig.playerConfig;
                FormatSelector clock = renderConfig.eventLogger;

                SelectionRequest currentRequest = session.currentRequest;
                // This must be computed before the assignment below replaces currentRequest. It is
                // true only when the previous request used the server and the new one does not.
                // Example: previous useFallback true and new false gives true; no previous request
                // gives false.
                boolean switchingPath = currentRequest == null ? false : currentRequest.useFallback && !request.useFallback;

                // The write is guarded by the same session lock that getTrackSelection2 and
                // createRenderers use for their reads.
                synchronized (session) {
                    session.currentRequest = request;
                }

                FlagReader streamFlagReader = chip.streamExperiments;
                if (streamFlagReader.generation + 286 >= 0) {
                    boolean registryReady = FlagRegistry.instance.initialized;
                }
                boolean registryState = FlagRegistry.instance.initialized;
                ExperimentHolder streamExperiments = streamFlagReader.experiments;
                if (streamExperiments != null) {
                    ClientConfig clientConfig;
                    if (streamExperiments.cachedConfig == null) {
                        ConfigStream configStream = streamExperiments.configStream;
                        Object fallback = ClientConfig.DEFAULT;
                        BlockingObserver observer = new BlockingValueObserver();
                        try {
                            SubscribeHook subscribeHook = StreamHooks.onSubscribeHook;
                            configStream.subscribe(observer);
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            FatalErrors.throwIfFatal(ex);
                            StreamHooks.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object loaded = observer.blockingGet();
                        clientConfig = (ClientConfig) (loaded != null ? loaded : fallback);
                    } else {
                        clientConfig = streamExperiments.cachedConfig;
                    }
                    FlagMap flags = clientConfig.experimentFlags;
                    if (flags == null) {
                        flags = FlagMap.DEFAULT;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(flags.values).get(45712886L);
                    // When this flag is on, the session's quality state records the request's
                    // decoder type, with INVALID standing in for null.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        DecoderImplementation decoderType = request.decoderImplementation;
                        session.qualityState.set(decoderType == null ? DecoderImplementation.INVALID : decoderType);
                    }
                }

                PlaybackOptions playbackOptions = (PlaybackOptions) viewport.get();
                // A switch away from the server path reports event 10002 and returns immediately.
                // It never reaches the event-1 check.
                if (switchingPath) {
                    session.onPlaybackEvent(chip, clock, playbackOptions, 10002, false);
                    return;
                }

                boolean isPlayed = session.isFormatSelected;
                // Event 1 is reported only while the session has no format selected, so later
                // updates send nothing.
                if (!isPlayed) {
                    session.onPlaybackEvent(chip, clock, playbackOptions, 1, false);
                }
                return;
            }
            throw new IllegalArgumentException();
        }
    }
}
