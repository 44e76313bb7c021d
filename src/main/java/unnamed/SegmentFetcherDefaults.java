/*
 * The segment fetcher's default value, which MediaSourceFactory reads (so this class is loaded)
 * and uses for nothing; no file gives it another value than 0.
 */
package unnamed;

public final class SegmentFetcherDefaults {
    public static int defaultValue;

    private SegmentFetcherDefaults() {
    }
}
