/*
 * The delivery deadlines of an event dispatcher, one for each EventTier (by indexOf).
 */
package unnamed;

public final class TierInfo {
    public final long[] tierDeadlines;

    public TierInfo(long[] tierDeadlines) {
        this.tierDeadlines = tierDeadlines;
    }

    public static int indexOf(EventTier tier) {
        return tier.ordinal();
    }
}
