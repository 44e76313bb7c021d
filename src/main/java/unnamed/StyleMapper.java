/*
 * Shifts a raw wire value up by one into its constant, leaving 0 for unknown values.
 */
package unnamed;

public final class StyleMapper {
  /** Maps a wire value to its one-based constant, or 0 if it is unknown. */
  public static int toStyle(int value) {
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
      // Only 0 through 4 are known; toStyle(4) returns 5 and toStyle(5) returns 0.
      default: return 0;
    }
  }
}
