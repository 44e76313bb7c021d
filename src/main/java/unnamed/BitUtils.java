/*
 * Maps the enum numbers that flat tables store to the one-based constants their views return
 * (FloatArrayTable's length code): a number n of 0 or more is constant n + 1; a negative number,
 * which no constant has, gives 0, and the view then reports 1. The enum's constants show in no
 * file, so every number of 0 or more counts as known.
 */
package unnamed;

public final class BitUtils {
    public static int decode(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}
