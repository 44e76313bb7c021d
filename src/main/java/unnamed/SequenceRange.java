package unnamed;

/**
 * A byte range of a format's stream, from start to end, such as the range of its init segment.
 * A range of 0..0 means the stream has none.
 */
public final class SequenceRange {
    public static final SequenceRange defaultInstance = new SequenceRange(0L, 0L);

    public final long start;
    public final long end;

    public SequenceRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
