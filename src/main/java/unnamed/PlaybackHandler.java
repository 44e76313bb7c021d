package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Runs the delayed and background work of one playback session on the player's executor. */
public final class PlaybackHandler {
    public final PlaybackSession session;
    public final ScheduledExecutorService executor;

    public PlaybackHandler(PlaybackSession session, ScheduledExecutorService executor) {
        this.session = session;
        this.executor = executor;
    }
}
