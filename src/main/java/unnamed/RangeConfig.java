/*
 * One size range of the configurable media cache evictor (primary or secondary) in the cache
 * config. The code does not show its fields; DEFAULT_INSTANCE is the unset range readers fall
 * back to.
 */
package unnamed;

public final class RangeConfig {
    public static final RangeConfig DEFAULT_INSTANCE = new RangeConfig();
}
