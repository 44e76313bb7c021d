package unnamed;

/**
 * The format limit of the player settings: the height limit it puts on formats.
 */
public final class LimitConfig {
    public static final LimitConfig DEFAULT = new LimitConfig();

    public int limit;
}
