package unnamed;

/**
 * The timeouts of traced work, in milliseconds; 0 (the default) sets none.
 */
public final class Timeouts {
    public static final long DEFAULT = 0;
    public static final long DEFAULT_TIMEOUT = DEFAULT;
    public static final long VALUE = DEFAULT;
}
