/*
 * Converts raw wire integers into constants by shifting each known value up by one, which leaves 0
 * for unknown input.
 */
package unnamed;

public final class SizeUtil {
  /** Maps a wire value to its one-based constant, or 0 if it is unknown. */
  public static int toAlignment(int value) {
    switch(value) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      // Negative values and anything above 4 end here; for example, toAlignment(2) returns 3 while
      // toAlignment(9) returns 0.
      default: return 0;
    }
  }

  /**
   * Maps a wire size level to its one-based constant, or 0 if it is unknown: the three levels 0 to
   * 2 (slot 26 of a layout, which BufferTable.getLevel maps the same way) become 1 to 3.
   */
  public static int toSize(int value) {
    return value >= 0 && value <= 2 ? value + 1 : 0;
  }
}
