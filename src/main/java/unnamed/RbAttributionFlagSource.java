package unnamed;

/**
 * Single switch, implemented by RbAttributionFlags with a true default.
 */
public interface RbAttributionFlagSource {

    boolean isRbAttributionServiceEnabled();
}
