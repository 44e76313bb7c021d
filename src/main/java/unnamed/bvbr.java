package unnamed;

/**
 * A back-pressured stream of the reactive-stream runtime. {@link #a} is the buffer size operators
 * use by default: the system property {@code rx3.buffer-size}, 128 when unset, at least 1.
 * {@link #k} is the stream's own subscription logic; each such stream is a publisher ({@link bxya}).
 */
public abstract class bvbr implements bxya {
    public static final int a = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

    /** Subscribes {@code subscriber}: the work of each kind of stream. */
    public abstract void k(Object subscriber);
}
