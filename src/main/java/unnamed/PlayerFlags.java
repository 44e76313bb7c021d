/*
 * Holds a player controller plus two mutable flags, fullscreen and muted, both starting false.
 */
package unnamed;

public final class PlayerFlags {
    /** The flag set whose enabled bit the settings readers read before each flag lookup. */
    public static final ExperimentFlags debug = ExperimentFlags.instance;

    public final PlayerController playerController;
    public boolean isFullscreen;
    public boolean isMuted;
    /**
     * The reader of the InnerTube flags, through whose experiment values InnertubeContextProvider
     * reads its media-capabilities experiments; none until the host that builds the flags sets it.
     */
    public FlagReader innertubeFlags;
    /**
     * The reader of the watch request's flags (WatchService, WatchServiceRequest); none until the
     * host that builds the flags sets it.
     */
    public FlagReader watchFlags;
    /**
     * The player's flag group (its config store and read offsets), through which TrimmableLruCache
     * and the player graph read their experiments; none until the host that builds the flags sets
     * it.
     */
    public FlagGroup primaryFlags;
    /** The second flag group the player graph reads an experiment through; none until set, as above. */
    public FlagGroup secondaryFlags;
    /**
     * The flag groups PlayerRequestLoader reads its request, hot config and Onesie experiments
     * through; without a config store or hot config (until the host sets them) each is off.
     */
    public final FlagGroup requestFlags = new FlagGroup();
    public final FlagGroup hotConfigFlags = new FlagGroup();
    public final FlagGroup onesieFlags = new FlagGroup();
    /**
     * The startup and playback flag sections SpatializerHelper reads its experiments through;
     * without a static config (until the host that builds the flags sets one) every flag is off.
     */
    public final ExperimentSection startupFlags = new ExperimentSection();
    public final ExperimentSection playbackFlags = new ExperimentSection();
    /** The streaming and logging flag sets PlaybackStatsClientFactory reads its flags through; no values until the host sets them. */
    public final FlagSet streamingFlags = new FlagSet();
    public final FlagSet loggingFlags = new FlagSet();

    public PlayerFlags(PlayerController controller) {
        this.playerController = controller;
    }
}
