/*
 * Maps raw state codes 0, 1, 3, 4, 5, 6 to 1, 2, 4, 5, 6, 7; every other input, including 2 and
 * negatives, returns 0.
 */
package unnamed;

public final class StateCodeMapper {
    public static int mapStateCode(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 5;
        }
        if (i != 5) {
            return i != 6 ? 0 : 7;
        }
        return 6;
    }
}
