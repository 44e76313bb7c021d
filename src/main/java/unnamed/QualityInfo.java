package unnamed;

/** When a selection was asked for: its play time index and its time in milliseconds. */
public final class QualityInfo {
    public final int index;
    public final long timeMs;

    public QualityInfo(int index, long timeMs) {
        this.index = index;
        this.timeMs = timeMs;
    }
}
