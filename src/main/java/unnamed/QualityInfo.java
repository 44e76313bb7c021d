package unnamed;

/** When a selection was asked for: its play time index and its time in milliseconds. */
public final class QualityInfo {
    /** What a playback without a current selection request reports: index 0 at time 0. */
    public static final QualityInfo DEFAULT = new QualityInfo(0, 0L);

    public final int index;
    public final long timeMs;

    public QualityInfo(int index, long timeMs) {
        this.index = index;
        this.timeMs = timeMs;
    }
}
