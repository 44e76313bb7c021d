package unnamed;

/**
 * A trace part that is let go some time after the work it covers has ended.
 */
public interface Releasable {
    void release();
}
