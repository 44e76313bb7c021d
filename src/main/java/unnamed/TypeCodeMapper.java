/*
 * Maps raw type codes 0 through 5 to 1 through 6 by adding one; anything outside that range, such
 * as 6 or -1, returns 0.
 */
package unnamed;

public final class TypeCodeMapper {
    public static int mapTypeCode(int i) {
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
        if (i == 4) {
            return 5;
        }
        if (i != 5) {
            return 0;
        }
        return 6;
    }
}
