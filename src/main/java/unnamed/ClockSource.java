package unnamed;

/**
 * A source the streaming and account code polls: now() is its current value (the chunk source
 * reads the connection type from it), isEnabled() whether the source is on, sourceIndex() which
 * source it is.
 */
public interface ClockSource {
    int now();

    boolean isEnabled();

    int sourceIndex();
}
