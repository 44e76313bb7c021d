package unnamed;

/** How far playback lags behind its window position (lagMs, never negative) and the counter value. */
public final class PlaybackProgress {
    public final long lagMs;
    public final int count;

    public PlaybackProgress(long lagMs, int count) {
        this.lagMs = lagMs;
        this.count = count;
    }
}
