/*
 * The coordinator of a player's playbacks, as the playback delegate reads it: the holder of the
 * active player, the state tracker, the video load coordinator (the router of loads) and the
 * dispatcher of starts. PlaybackComponentFactory builds it from its providers; only what
 * SwitchingPlaybackDelegate reads is here.
 */
package unnamed;

public final class PlaybackCoordinator {
    public final SessionHolder playerHolder;
    public final PlaybackStateTracker stateTracker;
    public final VideoLoadCoordinator router;
    public final StartDispatcher dispatcher;

    public PlaybackCoordinator(SessionHolder playerHolder, PlaybackStateTracker stateTracker,
            VideoLoadCoordinator router, StartDispatcher dispatcher) {
        this.playerHolder = playerHolder;
        this.stateTracker = stateTracker;
        this.router = router;
        this.dispatcher = dispatcher;
    }
}
