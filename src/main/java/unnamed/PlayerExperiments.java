/*
 * The experiment flags of the player, as its playback pipeline and prefetch code read them: one
 * flag group for the start of a playback, one for loading and one for seeks. Each group's
 * snapshot and values give the flags by id.
 */
package unnamed;

public final class PlayerExperiments {
    public final FlagGroup startFlags;
    public final FlagGroup loadFlags;
    public final FlagGroup seekFlags;

    public PlayerExperiments(FlagGroup startFlags, FlagGroup loadFlags, FlagGroup seekFlags) {
        this.startFlags = startFlags;
        this.loadFlags = loadFlags;
        this.seekFlags = seekFlags;
    }
}
