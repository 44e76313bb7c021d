/*
 * Shifts raw kind codes 0 through 4 up by one to 1 through 5; any other input, such as 5 or -1,
 * returns 0.
 */
package unnamed;

public final class KindCodeMapper {
    public static int mapKindCode(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i != 4) {
            return 0;
        }
        return 5;
    }
}
