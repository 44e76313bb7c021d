package unnamed;

/**
 * Playback flags of the player settings (PlayerConfigProto.playbackFlags and the drm and video
 * flags read under the same name): the bandwidth estimate's ewma weight and sampler interval, the
 * drm security level switches and retry count, the hdr, AV1 and L3 switches, and the connect and read
 * timeouts of the media fetches (0 for the fetcher's default). Its wire layout is not
 * known, so a parsed message leaves every field unset; an unset message is read as the default
 * instance (all three names below are the same one).
 */
public final class PlaybackFlags2 {
    public static final PlaybackFlags2 DEFAULT_INSTANCE = new PlaybackFlags2();
    public static final PlaybackFlags2 DEFAULT = DEFAULT_INSTANCE;
    public static final PlaybackFlags2 defaultInstance = DEFAULT_INSTANCE;

    public int connectTimeoutMs;
    public int readTimeoutMs;
    public float ewmaWeight;
    public boolean ewmaEnabled;
    public float samplerIntervalSeconds;
    public boolean samplerEnabled;
    public boolean hdrSupported;
    public boolean av1Enabled;
    public boolean forceL3;
    public float l1KeepFraction;
    public int retryCount;
    public boolean applyOverride;
    public boolean l3Suppressed;
    /** When set, every rebuffer of the current playback is passed on, the first after an error too. */
    public boolean bufferingPaused;
    /** Whether a video renderer starts a decoder only on a valid surface, telling when it is not. */
    public boolean checkSurfaceValidity;
    /** Whether a video renderer sets no operating rate on its decoder. */
    public boolean disableOperatingRate;
}
