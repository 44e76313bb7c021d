package unnamed;

/**
 * A position the player core reports for its current media, in microseconds. The unset and
 * end-of-source markers of media3 may stand in place of a time.
 */
public final class PlaybackPosition {
    public final long positionUs;

    public PlaybackPosition(long positionUs) {
        this.positionUs = positionUs;
    }
}
