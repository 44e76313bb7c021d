/*
 * The coordinator of a player's playbacks, as the playback delegate reads it: the holder of the
 * active player, the state tracker, the video load coordinator (the router of loads) and the
 * dispatcher of starts. PlaybackComponentFactory builds it from its providers; only what
 * SwitchingPlaybackDelegate and PlaybackStateListener read is here.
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

    /**
     * The logger a rebuilt player's start settings carry (PlaybackStateListener): the coordinator
     * adds no logger of its own, so it is the one given (null when the tracker's settings had none).
     */
    public final ActionLogger wrapLogger(ActionLogger logger) {
        return logger;
    }

    /**
     * The state a player is rebuilt from: a new player for the same video, player config and
     * default decoder, keeping the decoder it prefers.
     */
    public final ActivePlayer captureState(ActivePlayer player) {
        ActivePlayer state = new ActivePlayer(player.getVideoId(), player.playerConfig, player.defaultDecoder());
        state.decoderPreference.set(player.decoderPreference.get());
        return state;
    }
}
