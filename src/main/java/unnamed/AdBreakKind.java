/*
 * The kind of an ad break renderer's break type, as the slot factory reads it: fromValue turns the
 * renderer's type number (0 unset, 1 pre-roll, 2 mid-roll, 3 post-roll) into its kind, the number
 * plus one (3 mid-roll, 4 post-roll), and 0 for a number it doesn't know. The code shows the kinds
 * the factory accepts; the names are chosen after the break types.
 */
package unnamed;

public final class AdBreakKind {
    private static final String[] NAMES = {"UNSPECIFIED", "PRE_ROLL", "MID_ROLL", "POST_ROLL"};

    private AdBreakKind() {
    }

    public static int fromValue(int value) {
        return value >= 0 && value < NAMES.length ? value + 1 : 0;
    }

    public static String toDebugString(int kind) {
        return kind >= 1 && kind <= NAMES.length ? NAMES[kind - 1] : "null";
    }
}
