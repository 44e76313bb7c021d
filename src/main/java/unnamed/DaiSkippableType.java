/*
 * How server-stitched (DAI) ads may be skipped, as the DAI config gives it by number. No file shows
 * the numbers; they are the constants' places in the list.
 */
package unnamed;

public enum DaiSkippableType {
    DAI_SKIPPABLE_TYPE_UNKNOWN,
    DAI_SKIPPABLE_TYPE_SKIP_TO_SLATE;

    /** The type of the given number, or null for a number that has none. */
    public static DaiSkippableType forNumber(int number) {
        DaiSkippableType[] types = values();
        return number >= 0 && number < types.length ? types[number] : null;
    }
}
