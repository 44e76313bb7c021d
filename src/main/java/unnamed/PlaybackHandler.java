package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/** Runs the delayed and background work of one playback session on the player's executor. */
public final class PlaybackHandler {
    public final PlaybackSession session;
    public final ScheduledExecutorService executor;
    /** CLOSED once the clip wrapper of the session has let go of its native clip. */
    public volatile ClipState state;

    /** While set, the player's notifications wait for flush (the controller sets up a source). */
    public volatile boolean batching;
    private final List pending = new ArrayList();
    public final PlaybackWatchdog watchdog = new PlaybackWatchdog();

    public PlaybackHandler(PlaybackSession session, ScheduledExecutorService executor) {
        this.session = session;
        this.executor = executor;
    }

    private void post(Runnable notification) {
        synchronized (this.pending) {
            if (this.batching) {
                this.pending.add(notification);
                return;
            }
        }
        notification.run();
    }

    /** Delivers the notifications kept while batching, in order. */
    public void flush() {
        Object[] notifications;
        synchronized (this.pending) {
            notifications = this.pending.toArray();
            this.pending.clear();
        }
        for (Object notification : notifications) {
            ((Runnable) notification).run();
        }
    }

    /** The player moved on to this playback at time's position. */
    public void onTransition(EventTime time, boolean automatic) {
        post(() -> {
            this.session.isTransitioning = false;
            this.session.lastPositionMs = time.currentPlaybackPositionMs;
        });
    }

    /** The player's playback state (Player.STATE_*) for this playback. */
    public void onPlaybackState(EventTime time, int playbackState) {
        post(() -> this.session.bufferState = playbackState);
    }

    public void onTransitionWithState(EventTime time, boolean automatic, int playbackState) {
        onTransition(time, automatic);
        onPlaybackState(time, playbackState);
    }
}
