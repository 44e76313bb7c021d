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
     * The startup and playback flag sections SpatializerHelper reads its experiments through;
     * without a static config (until the host that builds the flags sets one) every flag is off.
     */
    public final ExperimentSection startupFlags = new ExperimentSection();
    public final ExperimentSection playbackFlags = new ExperimentSection();

    public PlayerFlags(PlayerController controller) {
        this.playerController = controller;
    }
}
