/*
 * The default value of the stats URL that QoeStatsClient reads (and drops) before it builds a
 * session's URL. No file shows another value, so it is 0.
 */
package unnamed;

public final class StatsUrlDefaults {
    public static int value;

    private StatsUrlDefaults() {
    }
}
