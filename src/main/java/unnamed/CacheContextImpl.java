package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;

import java.util.Map;
import java.util.Set;

/**
 * The app's player media context: its feature sets and option values read the app's client config
 * (the config store's current config, an empty one until one is stored), and the codec
 * questions are asked of the device's decoders through {@link #hasCodecSupport}.
 * The viewer's player options (mute, repeat, sleep timer, ...) come from stored player settings;
 * none are stored, so each is off or 0 and playback runs at normal speed. Questions whose answer
 * the tree does not tell (which decoder lists, limits and lookups the concrete context held) throw
 * instead of guessing.
 */
public final class CacheContextImpl extends CacheContext {
    private static final String VP9 = "video/x-vnd.on2.vp9";

    public CacheContextImpl(Context context, ConfigStore store) {
        this.context = context;
        this.configStore = store;
        // The same store under the name the player and the QoE code read it by.
        this.configHolder = store;
        ClientConfig config = store.cachedConfig;
        if (config == null) {
            // No config is stored yet: an empty one, whose experiment config holds no flags.
            config = new ClientConfig();
            config.config = ExperimentConfig.DEFAULT_INSTANCE;
        }
        this.config = config;
        ExperimentValues values = new ExperimentValues();
        values.cached = config;
        // The same values under the names the onesie callbacks (cachedConfig, experimentState)
        // and the codec choice (clientSettings, adSettingsHolder, accountSettings) read them by.
        values.cachedConfig = config;
        // The config's later updates (the media fetch controller follows them): none come.
        values.updates = new RxObservable() {
            @Override
            public void e(Object observer) {
            }
        };
        this.experimentValues = values;
        this.fallbackValues = values;
        this.clientSettings = values;
        this.adSettingsHolder = values;
        this.accountSettings = values;
        this.experimentState = new ExperimentState();
        this.experimentState.values = values;
        FeatureSet main = new FeatureSet();
        main.holder = new SettingsHolder(new ConfigProviderHolder(
                () -> store.cachedConfig != null ? store.cachedConfig : ClientConfig.DEFAULT_INSTANCE));
        main.values = values;
        this.mainFeatures = main;
        FeatureSet extra = new FeatureSet();
        extra.values = values;
        this.extraFeatures = extra;
        this.playbackRate = 1.0f;
        // The flag groups the player, its factory and its playbacks read (StreamingPlayerFactory,
        // StreamPlaybackController, PlaybackSession, ...): none has a source of its own, so each
        // flag they read is unset; the server config and the logging config block are the stored config.
        this.bufferFlags = new FlagGroup();
        this.errorFlags = new FlagGroup();
        this.extraFlags = new FlagGroup();
        this.mediaPushFlags = new FlagGroup();
        this.primaryFlags = new FlagGroup();
        this.secondaryFlags = new FlagGroup();
        this.streamingFlags = new FlagGroup();
        this.tertiaryFlags = new FlagGroup();
        this.configFlags = new FlagAccessor();
        this.fetchFlags = new FlagAccessor();
        this.platypusFlags = new FlagAccessor();
        this.playerFlags = new FlagAccessor();
        this.experimentFlags = new ConfigNode();
        this.playbackFlags = new ConfigNode();
        this.sequencingFlags = new ConfigNode();
        this.mediaFlags = new ConfigCache();
        this.seekFlags = new ConfigCache();
        this.dataSourceFlags = new FlagReader();
        this.experimentHolder = new FlagReader();
        this.extractorFlags = new FlagReader();
        this.flagReader = new FlagReader();
        this.parserFlags = new FlagReader();
        this.requestPolicyFlag = new FlagReader();
        this.secondaryConfig = new FlagReader();
        this.streamExperiments = new FlagReader();
        this.streamFlags = new FlagReader();
        this.videoAwareSourceFlag = new FlagReader();
        this.serverConfig = values;
        this.clientConfigBlock = new ConfigBlock();
        this.clientConfigBlock.cachedConfig = config;
        this.sessionTracker = new PendingSessionTracker();
        // The media fetch controller's cold config and the net config (the stored config's).
        this.coldConfigSource = new ConfigSource(store);
        this.coldConfigSource.cachedConfig = config;
        this.configSource = this.coldConfigSource;
        this.hotConfig = new ClientConfigSource();
        this.hotConfig.cachedConfig = config;
        // The viewer's streaming preference for all videos (key null) and per playback: none is stored.
        this.videoPreferences = new java.util.HashMap<String, VideoPreference>() {
            @Override
            public VideoPreference get(Object key) {
                return computeIfAbsent((String) key, k -> new VideoPreference());
            }
        };
        // The media fetch hot config (the server's; none is stored): live streams play on the
        // platypus engine (enablePlatypusForLive).
        this.clientContext = new ClientContext();
        this.clientContext.cached = new AdInfoMessage();
        this.clientContext.cached.clientConfig = new ExperimentFlags();
        this.clientContext.cached.clientConfig.mediaFetchHotConfig = (com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass.MediaFetchHotConfig)
                com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass.MediaFetchHotConfig.getDefaultInstance().newBuilderForType().build();
        this.clientContext.cached.clientConfig.mediaFetchHotConfig.enablePlatypusForLive = true;
        // The experiment config the player's renderers read (their flags read the stored config).
        this.experimentConfig = new ExperimentConfig();
        this.experimentConfig.experimentValues = values;
        // The holders the platypus path (its buffers and media push source) reads its flags from:
        // each reads the stored config.
        this.primaryConfig = this.experimentConfig;
        this.hotConfigValues = values;
        this.rawFlags = values;
        this.bufferExperiments = values;
        this.playerExperiments = values;
        this.values = values;
        this.errorExperiments = new ExperimentHolder();
        this.errorExperiments.experimentValues = values;
        this.snapshot = new ExperimentSnapshot();
        this.snapshot.values = values;
        this.fallback = this.snapshot;
        this.playbackExperiments = new ExperimentAccessor();
        this.playbackExperiments.experimentValues = values;
        // The media experiments the DRM session manager reads (no store or provider: each flag is unset).
        this.mediaExperiments = new ExperimentAccessor();
        this.mediaExperiments.experimentValues = values;
        this.experimentGroup = new ConfigGroup();
        this.experimentGroup.values = values;
        this.switchExperimentGroup = this.experimentGroup;
        this.errorHandlerExperiments = this.experimentState;
    }

    @Override public boolean adsEnabled() { return this.adSettingsEnabled; }
    @Override public boolean ambientEnabled() { return false; }
    @Override public boolean castEnabled() { return false; }
    @Override public boolean dataSaverEnabled() { return false; }
    @Override public boolean gestureEnabled() { return false; }
    @Override public boolean hdrEnabled() { return false; }
    @Override public boolean lowLatencyEnabled() { return false; }
    @Override public boolean miniPlayerEnabledCheck() { return false; }
    @Override public boolean muteEnabled() { return false; }
    @Override public boolean nightModeEnabled() { return false; }
    @Override public boolean premiumEnabled() { return false; }
    @Override public boolean repeatEnabled() { return false; }
    @Override public boolean shuffleEnabled() { return false; }
    @Override public boolean sleepTimerEnabled() { return false; }
    @Override public boolean thumbnailsEnabled() { return false; }
    @Override public long cacheLimitBytes() { return 0; }
    @Override public int maxRetries() { return 0; }
    @Override public int retryCount() { return 0; }
    @Override public int timeoutSeconds() { return 0; }
    @Override public float playbackRate() { return this.playbackRate; }

    /** No video is loaded in the context. */
    @Override public String getVideoId() { return null; }

    /** No setting is stored, so the default. */
    @Override public Object getEnumSetting(Class enumClass, Object defaultValue) { return defaultValue; }

    @Override
    public boolean canUseVp9(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList) {
        return hasCodecSupport("vp9_supported", VP9, false, excludedVideoCodecs, excludedAudioCodecs, null, 0, false);
    }

    @Override
    public boolean supportsVp9BaseProfile(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList) {
        return hasCodecSupport("vp9_profile0_supported", VP9, false, excludedVideoCodecs, excludedAudioCodecs, null,
                MediaCodecInfo.CodecProfileLevel.VP9Profile0, false);
    }

    @Override
    public boolean supportsAllVp9Profiles(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList) {
        return supportsVp9BaseProfile(excludedVideoCodecs, excludedAudioCodecs, codecList)
                && hasCodecSupport("vp9_profile2_supported", VP9, false, excludedVideoCodecs, excludedAudioCodecs, null,
                        MediaCodecInfo.CodecProfileLevel.VP9Profile2, false);
    }

    @Override
    public CodecProbeResult probeCapabilities(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware) {
        CodecProbeResult result = new CodecProbeResult();
        result.supported = hasCodecSupport(key, mimeType, secure, excludedCodecs, extraCodecs, codecSet, profile, requireHardware);
        return result;
    }

    @Override public boolean isAudioOffloadLoggingEnabled() { throw untold(); }
    /** The media push source's start-override flag: no flag is stored, so it is off. */
    @Override public boolean isFlagEnabled() { return false; }
    @Override public boolean isGaplessOptional() { throw untold(); }
    /**
     * Whether audio may go to the device's audio hardware directly (offload), which the track
     * selector weighs for the audio slot: the player's audio sink is built without offload, so no.
     */
    @Override public boolean isHardwareMode() { return false; }
    @Override public boolean isHdrPreferred() { throw untold(); }
    @Override public boolean isLowLatency() { throw untold(); }
    @Override public boolean isProtected() { throw untold(); }
    @Override public boolean isRestricted() { throw untold(); }
    @Override public int getMaxFrameRateLimit() { throw untold(); }
    @Override public int getMaxTracks() { throw untold(); }
    @Override public int getPostLiveTargetMs() { throw untold(); }
    @Override public int getTenBitSupport() { throw untold(); }
    @Override public boolean canPlay(Object format) { throw untold(); }
    @Override public boolean isSurroundAudioSupported(Object formatStream) { throw untold(); }
    @Override public boolean supportsResolution(int resolution) { throw untold(); }
    @Override public boolean supportsHardwareCodec(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { throw untold(); }
    @Override public boolean isSecureCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { throw untold(); }
    @Override public boolean isSdrCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { throw untold(); }
    @Override public boolean isHdrCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities) { throw untold(); }
    @Override public void resolveDecoderNames() { throw untold(); }
    @Override public Object lookupInput(Object primaryKey, Object secondaryKey, Object tertiaryKey) { throw untold(); }
    @Override public Object lookupFallback(Object primaryKey, Object secondaryKey, Object tertiaryKey) { throw untold(); }

    /**
     * The tallest video the device's decoders decode, the cap the format rules hold a video to;
     * a device whose decoders tell no video size sets no cap.
     */
    @Override
    public int getMaxHeight() {
        int maxHeight = 0;
        for (MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            for (String type : info.isEncoder() ? new String[0] : info.getSupportedTypes()) {
                MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                if (video != null) {
                    maxHeight = Math.max(maxHeight, video.getSupportedHeights().getUpper());
                }
            }
        }
        return maxHeight == 0 ? Integer.MAX_VALUE : maxHeight;
    }

    private static UnsupportedOperationException untold() {
        return new UnsupportedOperationException("not told by the tree: the player's component binds the full context");
    }
}
