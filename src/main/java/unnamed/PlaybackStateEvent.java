/*
 * The state of the player that a playback reports on each change: its video state (PlayerState2,
 * such as ENDED), its status code (3 and 10 are the live statuses, as PlaybackStateUpdater reads
 * them) and whether it is prepared, paused, muted and seeking.
 */
package unnamed;

public final class PlaybackStateEvent {
    public final PlayerState2 state;
    private final int status;
    private final boolean prepared;
    private final boolean paused;
    private final boolean muted;
    private final boolean seeking;

    public PlaybackStateEvent(PlayerState2 state, int status, boolean prepared, boolean paused, boolean muted, boolean seeking) {
        this.state = state;
        this.status = status;
        this.prepared = prepared;
        this.paused = paused;
        this.muted = muted;
        this.seeking = seeking;
    }

    public final int getStatus() {
        return this.status;
    }

    public final boolean isPrepared() {
        return this.prepared;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean isSeeking() {
        return this.seeking;
    }
}
