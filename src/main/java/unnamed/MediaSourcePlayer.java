/*
 * The player that queues the next media source and, when clearing it fails, posts a
 * ClearNextMediaSourceErrorRunnable, and a FatalErrorRunnable on a fatal error; both report
 * through this player's error state.
 */
package unnamed;

public final class MediaSourcePlayer {
    public final PlayerErrorState state = new PlayerErrorState();
}
