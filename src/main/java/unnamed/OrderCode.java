/*
 * The text style's order code as the flat form stores it: fromValue gives the one-based code of a
 * stored value (0 gives 1, 1 gives 2, ...), and 0 for a value that is not a code. The schema's
 * count of values is not in the tree, so every value from 0 up is a code.
 */
package unnamed;

public final class OrderCode {
    private OrderCode() {
    }

    public static int fromValue(int value) {
        return value >= 0 ? value + 1 : 0;
    }
}
