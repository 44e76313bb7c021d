package unnamed;

/**
 * The photo picker's square image flags: whether a styled corner radius may override the
 * default.
 */
public interface SquareFeatureFlags {
    boolean enabled();
}
