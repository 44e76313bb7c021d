package unnamed;

/**
 * The client settings block of the client config: flags and presence bits, and the sub-configs
 * read from it (extension, cache, session). Unset messages are null; DEFAULT_INSTANCE is the empty
 * block readers fall back to.
 */
public final class ImageSettings {
    public static final ImageSettings DEFAULT_INSTANCE = new ImageSettings();
    public static final ImageSettings DEFAULT = DEFAULT_INSTANCE;
    public static final ImageSettings defaultInstance = DEFAULT_INSTANCE;

    public int flags;
    public int presenceBits;
    public ConfigExtension configExtension;
    public MediaCacheConfig cacheConfig;
    public ReceiverSessionConfig sessionConfig;
    public PingConfigProto pingConfig;
    public HealthConfig healthConfig;
    /** Handed on when flags bit 0x20000000 is set (ThumbnailSettingsProvider). */
    public ThumbnailSettings thumbnail;
    /** The streaming access policy, present when bit 4 of presenceBits is set (WatchService). */
    public AccessPolicy accessPolicy;
}
