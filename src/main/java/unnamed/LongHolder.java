package unnamed;

/**
 * A long that several steps read and move forward: a byte position, a retry count.
 */
public final class LongHolder {
    public long value;
}
