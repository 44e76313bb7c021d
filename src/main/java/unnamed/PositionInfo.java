package unnamed;

/** The position of a player's current window, in microseconds. */
public final class PositionInfo {
    public final long timeUs;

    public PositionInfo(long timeUs) {
        this.timeUs = timeUs;
    }
}
