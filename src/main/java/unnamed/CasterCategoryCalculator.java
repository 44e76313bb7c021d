/*
 * How often the user casts, from the cast usage counts (category; StatsEventHandler names 1
 * "never", 2 "seldom", 3 "sometimes", 4 "frequent"). No file shows the rule, so the plainest one is
 * taken: the shortest period with an MDX connection gives the category (a day 4, a week 3, a month
 * 2); none in the month is 1 when casting was available in the month, else 0 (unknown: the user had
 * no chance to cast). The day and week availability counts and the uncasted video count change
 * nothing in it.
 */
package unnamed;

public final class CasterCategoryCalculator {
    public final int category;

    public CasterCategoryCalculator(int mdxConnectionCountDay, int mdxConnectionCountWeek,
            int mdxConnectionCountMonth, int castAvailableSessionCountDay,
            int castAvailableSessionCountWeek, int castAvailableSessionCountMonth,
            int uncastedVideoCount) {
        if (mdxConnectionCountDay > 0) {
            this.category = 4;
        } else if (mdxConnectionCountWeek > 0) {
            this.category = 3;
        } else if (mdxConnectionCountMonth > 0) {
            this.category = 2;
        } else if (castAvailableSessionCountMonth > 0) {
            this.category = 1;
        } else {
            this.category = 0;
        }
    }
}
