/*
 * The streaming part of a config message: how many audio tracks a video may offer, whether
 * several audio tracks are on, the codec fallback mode (0 none, 1 fall back to the preferred
 * codecs) and the stream info. Unset fields read as their defaults.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class StreamingConfig {
    /** The config before the server sent one: everything unset. */
    public static final StreamingConfig DEFAULT_INSTANCE = new StreamingConfig();
    public static final StreamingConfig DEFAULT = DEFAULT_INSTANCE;

    public int maxAudioTracks;
    public boolean multiTrackAudio;
    public int codecFallbackMode;
    public StreamInfo streamInfo;
    /** The ABR part (its network config) and the player features part the Onesie request preparer reads. */
    public AbrConfig abrConfig;
    public PlayerFeatureConfig playerFeatureConfig;
    /** The Cronet engine options of the net fetch tasks. */
    public CronetConfig cronetConfig;
    public DecoderConfig decoderConfig;
    /** The player settings of the experiment flags: the AV1 drop window, the player release timeout, the position updates. */
    public int windowSeconds;
    public long timeoutMs;
    public boolean positionUpdatesEnabled;
    public long positionIntervalMs;
    public boolean featureToggle;
    public boolean switchToggle;
    /** The format preference handed to the stream selector of a media cache download (0: none). */
    public int formatPreference;
    /**
     * The segment streaming of MediaSourceFactory: the endpoint's name (empty: no streaming), the
     * retry count, the timeout in seconds, the format types' wire numbers (read through
     * formatTypesConverter as MediaFormatTypes), whether the fetch runs on the secondary (retry)
     * executor, and the minimum buffer length and download retry count of the fetcher.
     */
    public static final Internal.ListAdapter.Converter<Integer, MediaFormatType> formatTypesConverter = MediaFormatType::forNumber;
    public String endpointName = "";
    public int retryCount;
    public int timeoutSeconds;
    public Internal.IntList formatTypes = GeneratedMessageLite.emptyIntList();
    public boolean useSecondaryExecutor;
    public int firstThreshold;
    public int secondThreshold;
}
