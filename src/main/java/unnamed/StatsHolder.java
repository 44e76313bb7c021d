/*
 * The cast usage stats that cast feedback reports (StatsEventHandler checks and reads them once the
 * stats request completes): the MDX connection and cast-available session counts of the last day,
 * week and month, the uncasted video count and the page type. setFlags holds one bit per property
 * set, in the order StatsEventHandler lists them (1 mdxConnectionCountDay ... 16384 casterCategory);
 * pageType is set when nonzero.
 */
package unnamed;

public final class StatsHolder {
    public int setFlags;
    public int pageType;
    public int mdxConnectionCountDay;
    public int mdxConnectionCountWeek;
    public int mdxConnectionCountMonth;
    public int castAvailableSessionCountDay;
    public int castAvailableSessionCountWeek;
    public int castAvailableSessionCountMonth;
    public int uncastedVideoCount;
}
