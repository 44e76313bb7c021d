/*
 * Holds the latest playback flags, written by PlaybackStateUpdater from eventStream, plus a
 * DisposableGroup that keeps the subscription made in PlaybackStateSupplier.
 */
package unnamed;

public final class PlaybackState {
    /**
     * Volatile, so a reader on another thread sees the latest value written by the event callback.
     */
    public volatile boolean isPaused;
    public volatile boolean isMuted;
    public volatile boolean isSeeking;
    public volatile boolean isPrepared;
    final DisposableGroup disposables;
    public final Source eventStream;
    public volatile boolean isLive;

    public PlaybackState(Source eventStreamSource) {
        this.disposables = new DisposableGroup(0);
        this.eventStream = eventStreamSource;
    }
}
