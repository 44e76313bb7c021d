package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Runs the delayed and background work of one playback session on the player's executor. */
public final class PlaybackHandler {
    public final PlaybackSession session;
    public final ScheduledExecutorService executor;
    /** CLOSED once the clip wrapper of the session has let go of its native clip. */
    public volatile ClipState state;

    public PlaybackHandler(PlaybackSession session, ScheduledExecutorService executor) {
        this.session = session;
        this.executor = executor;
    }
}
