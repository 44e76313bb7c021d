/*
 * Shifts a raw wire value up by one into its constant, leaving 0 for values it does not know.
 */
package unnamed;

public final class PositionMapper {
  /** Maps a wire value to its one-based constant, or 0 if it is unknown. */
  public static int toPosition(int value) {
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
      case 5:
        return 6;
      // Covers six known values, 0 through 5; toPosition(5) returns 6, while toPosition(6) or any
      // negative value returns 0.
      default: return 0;
    }
  }
}
