/*
 * Maps the stored number of an item's mode to the mode. No file names the modes, so each number
 * stands for itself; 0 is no mode, which RefBlock reads as mode 1.
 */
package unnamed;

public final class RefItemModeMapper {
    private RefItemModeMapper() {
    }

    public static int fromNumber(int number) {
        return number;
    }
}
