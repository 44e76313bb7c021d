/*
 * The flag readers of the player request path (PlaybackLoader.requestFactory): primaryFlags reads
 * the experiments of the watch-next and player fallbacks, secondaryFlags those of the replayed
 * watch-next stream and of the recovery of cancelled requests.
 */
package unnamed;

public final class PlayerRequestFactory {
    public final FlagReader primaryFlags;
    public final FlagReader secondaryFlags;

    public PlayerRequestFactory(FlagReader primaryFlags, FlagReader secondaryFlags) {
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
    }
}
