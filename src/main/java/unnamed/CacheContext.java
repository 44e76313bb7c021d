package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The player's media context: the configs, flag sets and settings the player, format selection
 * and fetch code read, and the cache of codec capability answers. hasCodecSupport (and the same
 * check under its other names) answers whether the device has a decoder for a MIME type, once per
 * key ("h264_main_profile_supported", ...), and keeps the answer. What the settings and flags say
 * (the boolean and number getters) comes from the concrete context.
 */
public abstract class CacheContext extends CacheContextBase {
    /** Debug switches of the player code; off unless a debug build turns them on. */
    public static final ConfigValue DEBUG_FLAG = offFlag();
    public static final ConfigValue SABR_FLAG = offFlag();
    public static final ConfigValue SCONE_FLAG = offFlag();

    private final Map codecSupport = new ConcurrentHashMap();

    public ExperimentValues rawFlags;
    public ExperimentValues bufferExperiments;
    public ExperimentState errorHandlerExperiments;
    public ExperimentState fetchCallbackExperiments;
    public ExperimentConfig experimentConfig;
    public ConfigStore configHolder;
    public ConfigBundle configBundle;
    public FlagGroup bufferFlags;
    /** The flag group the player's exception reports read (ErrorDispatchTask). */
    public FlagGroup errorFlags;
    public ConfigGroup experimentGroup;
    public ConfigGroup switchExperimentGroup;
    public long startTime;
    public ExperimentValues accountSettings;
    public boolean adSettingsEnabled;
    public ExperimentValues adSettingsHolder;
    /** The ad settings' client config (CapabilitySupplier reads its codec flags while adSettingsEnabled). */
    public ClientContext adSettings;
    public MusicRequestParameters audioConfig;
    public ExperimentFlags authServiceProvider;
    public FlagHolder avcHolder;
    public Backend backend;
    public CacheHolder cacheHolder;
    public ClientContext clientConfig;
    public ConfigBlock clientConfigBlock;
    public ClientContext clientContext;
    public ClientState clientState;
    public ExperimentConfig primaryConfig;
    public ExperimentValues clientSettings;
    public ExperimentSection codecSection;
    public FlagHolder commonHolder;
    public ClientConfig config;
    public FlagAccessor configFlags;
    public Object configGroup;
    public ConfigProvider configProvider;
    public ConfigReader configReader;
    public ConfigSource configSource;
    /**
     * The MediaCodec engine's settings: the hardware decoder config (a HardwareDecoderConfig,
     * present), and the flag stores its decoder switches (their provider) and video switches
     * (their source) are read from; without a provider or source the switches are off.
     */
    public FlagStore hardwareConfig = new LazyHolder(HardwareDecoderConfig.DEFAULT_INSTANCE);
    public FlagStore decoderFlags = EmptyLazy.INSTANCE;
    public FlagStore videoFlags = EmptyLazy.INSTANCE;
    public ExperimentState configState;
    public ConfigStore configStore;
    public ConfigSupplier configSupplier;
    public android.content.Context context;
    public ExperimentFlags cookieHelper;
    public FlagReader dataSourceFlags;
    /** The flags the adaptive track selector reads from the experiments config. */
    public FlagReader experimentHolder;
    public ExperimentHolder errorExperiments;
    public Object eventSink;
    public java.util.Set excludedDecoders;
    public ConfigNode experimentFlags;
    public ExperimentState experimentState;
    public ExperimentStore experimentStore;
    public ExperimentValues experimentValues;
    public ExperimentFlags experiments;
    public FlagReader extractorFlags;
    public FeatureSet extraFeatures;
    public FlagGroup extraFlags;
    public ExperimentSnapshot fallback;
    public ExperimentValues fallbackValues;
    public ConfigReader featureFlags;
    public FlagAccessor fetchFlags;
    public FlagReader flagReader;
    public FlagContext flagState;
    public ExperimentAccessor flags;
    public ExperimentSource formatSource;
    public ExperimentHolder holder;
    public ClientConfigSource hotConfig;
    public ExperimentValues hotConfigValues;
    public boolean isScreenColorIgnored;
    public boolean libvpxDisabled;
    public LimitConfig limitConfig;
    public FeatureSet mainFeatures;
    public FlagGroup mediaPushFlags;
    public boolean optionEnabled;
    public FlagReader parserFlags;
    public java.util.List pendingFallbacks;
    public FlagAccessor platypusFlags;
    public ExperimentAccessor playbackExperiments;
    public ExperimentAccessor mediaExperiments;
    public ConfigNode playbackFlags;
    public float playbackRate;
    public ExperimentSource playbackSource;
    public ExperimentValues playerExperiments;
    public FlagAccessor playerFlags;
    public RequestParams requestParams;
    public PlayerSettingsModel playerSettings;
    public PlayerSettingsView playerSettingsView;
    public PlayerTypeTracker playerTypeTracker;
    public java.util.List preferredCodecs;
    public String primaryDecoderName;
    public FlagGroup primaryFlags;
    public Object primaryKey;
    public ConfigStore primaryValues;
    public FlagReader requestPolicyFlag;
    public android.content.res.Resources resources;
    public FlagReader secondaryConfig;
    public String secondaryDecoderName;
    public FlagGroup secondaryFlags;
    public FlagHolder secondaryHolder;
    public Object secondaryKey;
    public ExperimentSnapshot secondarySnapshot;
    public ExperimentState secondaryState;
    public ConfigNode sequencingFlags;
    public ExperimentValues serverConfig;
    public PendingSessionTracker sessionTracker;
    public SettingsHolder settings;
    public SettingsStore settingsStore;
    public PlayerSettingsView settingsView;
    public ExperimentSnapshot snapshot;
    public boolean softwareFallback;
    public com.google.common.base.Supplier spatializer;
    public ConfigState state;
    public FlagReader streamExperiments;
    public FlagReader streamFlags;
    public ExperimentSection streamSection;
    public FlagGroup streamingFlags;
    public FlagGroup tertiaryFlags;
    public Object tertiaryKey;
    public boolean useAlternateTarget;
    public ExperimentValues values;
    /** The flag that picks the nonce-aware data source for media cache downloads. */
    public FlagReader videoAwareSourceFlag;
    public java.util.Map<String, VideoPreference> videoPreferences;
    public ExperimentSection viewportSection;
    public float volume;
    public boolean vp9Disabled;

    private static ConfigValue offFlag() {
        ConfigValue flag = new ConfigValue();
        flag.valueCase = 1;
        flag.value = Boolean.FALSE;
        return flag;
    }

    /**
     * Whether a decoder for mimeType is on the device: not one of excludedCodecs (decoder names),
     * secure when secure is set, with profile among its profiles when profile is not 0, and not a
     * software decoder when requireHardware is set. The answer is kept under key.
     */
    public boolean hasCodecSupport(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware) {
        Boolean cached = (Boolean) this.codecSupport.get(key);
        if (cached == null) {
            cached = Boolean.valueOf(findDecoder(mimeType, secure, excludedCodecs, profile, requireHardware));
            this.codecSupport.put(key, cached);
        }
        return cached.booleanValue();
    }

    public final boolean isCodecSupported(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware) {
        return hasCodecSupport(key, mimeType, secure, excludedCodecs, extraCodecs, codecSet, profile, requireHardware);
    }

    public final boolean supports(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware) {
        return hasCodecSupport(key, mimeType, secure, excludedCodecs, extraCodecs, codecSet, profile, requireHardware);
    }

    public final boolean probe(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware) {
        return hasCodecSupport(key, mimeType, secure, excludedCodecs, extraCodecs, codecSet, profile, requireHardware);
    }

    public final boolean checkCodec(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware) {
        return hasCodecSupport(key, mimeType, secure, excludedCodecs, extraCodecs, codecSet, profile, requireHardware);
    }

    private static boolean findDecoder(String mimeType, boolean secure, Set excludedCodecs, int profile,
            boolean requireHardware) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder() || (excludedCodecs != null && excludedCodecs.contains(info.getName()))) {
                continue;
            }
            if (requireHardware && isSoftware(info)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }
                MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                if (secure && !capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) {
                    continue;
                }
                if (profile == 0) {
                    return true;
                }
                for (MediaCodecInfo.CodecProfileLevel level : capabilities.profileLevels) {
                    if (level.profile == profile) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isSoftware(MediaCodecInfo info) {
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isSoftwareOnly();
        }
        String name = info.getName();
        return name.startsWith("OMX.google.") || name.startsWith("c2.android.");
    }

    public abstract boolean adsEnabled();

    public abstract boolean ambientEnabled();

    public abstract boolean castEnabled();

    public abstract boolean dataSaverEnabled();

    public abstract boolean gestureEnabled();

    public abstract boolean hdrEnabled();

    public abstract boolean lowLatencyEnabled();

    public abstract boolean miniPlayerEnabledCheck();

    public abstract boolean muteEnabled();

    public abstract boolean nightModeEnabled();

    public abstract boolean premiumEnabled();

    public abstract boolean repeatEnabled();

    public abstract boolean shuffleEnabled();

    public abstract boolean sleepTimerEnabled();

    public abstract boolean thumbnailsEnabled();

    public abstract boolean isAudioOffloadLoggingEnabled();

    public abstract boolean isFlagEnabled();

    public abstract boolean isGaplessOptional();

    public abstract boolean isHardwareMode();

    public abstract boolean isHdrPreferred();

    public abstract boolean isLowLatency();

    public abstract boolean isProtected();

    public abstract boolean isRestricted();

    public abstract long cacheLimitBytes();

    public abstract int getMaxFrameRateLimit();

    public abstract int getMaxHeight();

    public abstract int getMaxTracks();

    public abstract int getPostLiveTargetMs();

    public abstract int getTenBitSupport();

    public abstract int maxRetries();

    public abstract int retryCount();

    public abstract int timeoutSeconds();

    public abstract float playbackRate();

    public abstract String getVideoId();

    /** The setting of the given enum type, or defaultValue when none is set. */
    public abstract Object getEnumSetting(Class enumClass, Object defaultValue);

    public abstract boolean canPlay(Object format);

    public abstract boolean canUseVp9(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList);

    public abstract boolean supportsVp9BaseProfile(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList);

    public abstract boolean supportsAllVp9Profiles(Set excludedVideoCodecs, Set excludedAudioCodecs, Object codecList);

    public abstract boolean isSurroundAudioSupported(Object formatStream);

    public abstract boolean supportsResolution(int resolution);

    public abstract boolean supportsHardwareCodec(Object decoderNames, Object hardwareDecoderNames, Map capabilities);

    public abstract boolean isSecureCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities);

    public abstract boolean isSdrCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities);

    public abstract boolean isHdrCodecSupported(Object decoderNames, Object hardwareDecoderNames, Map capabilities);

    public abstract CodecProbeResult probeCapabilities(String key, String mimeType, boolean secure, Set excludedCodecs,
            Set extraCodecs, Map codecSet, int profile, boolean requireHardware);

    public abstract void resolveDecoderNames();

    public abstract Object lookupInput(Object primaryKey, Object secondaryKey, Object tertiaryKey);

    public abstract Object lookupFallback(Object primaryKey, Object secondaryKey, Object tertiaryKey);
}
