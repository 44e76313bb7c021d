package unnamed;

/**
 * The player part of the media hot config (MediaConfig.playerConfig), as the DRM session manager
 * reads it: the session option handed to new DRM sessions, the override value (present when bit
 * 0x100 of bitField0 is set), whether an offline licence is preferred, and how long to wait before
 * releasing a replaced MediaDrm (0 or less: at once). Its wire layout is not known, so a parsed
 * message leaves every field unset; an unset message is read as the default instance.
 */
public final class PlayerHotConfig {
    public static final PlayerHotConfig DEFAULT_INSTANCE = new PlayerHotConfig();
    public static final PlayerHotConfig DEFAULT = DEFAULT_INSTANCE;

    public int bitField0;
    public boolean sessionOption;
    public int overrideValue;
    public boolean preferOfflineLicense;
    public long releaseDelayMs;
    /**
     * What PlaybackFallbackHandler reads of it: the sticky SFR mode (1 queues a fallback for the
     * failing format), the AV1 fallback checks, and the error types that get a new DRM manager.
     */
    public int stickyMode;
    public boolean av1FallbackEnabled;
    public boolean av1ExtraCodecsCheck;
    public java.util.List drmManagerErrors = java.util.Collections.emptyList();
}
