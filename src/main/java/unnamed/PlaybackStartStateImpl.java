/*
 * The PlaybackStartState that PlaybackStartStateBuilder builds (see there for its fields).
 */
package unnamed;

public final class PlaybackStartStateImpl extends PlaybackStartState {
    public long position;
    public final int startMode;
    public final PlaybackSettings descriptor;
    public final int prefetchMode;
    public final PlaybackRequest request;

    public PlaybackStartStateImpl(long position, int startMode, PlaybackSettings descriptor, int prefetchMode, PlaybackRequest request) {
        this.position = position;
        this.startMode = startMode;
        this.descriptor = descriptor;
        this.prefetchMode = prefetchMode;
        this.request = request;
    }

    /** 1 for a playback start, 2 for a prefetch. */
    @Override
    public int getStateCode() {
        return this.prefetchMode;
    }

    @Override
    public long getTimestampMs() {
        return this.position;
    }

    @Override
    public PlaybackSettings getStartSettings() {
        return this.descriptor;
    }

    /** Forgets the start position: playback starts where the player chooses (-1). */
    @Override
    public void reset() {
        this.position = -1L;
    }
}
