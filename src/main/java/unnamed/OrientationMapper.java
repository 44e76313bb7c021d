/*
 * Shifts a raw wire value up by one into its constant, and returns 0 for anything outside the
 * eight known values.
 */
package unnamed;

public final class OrientationMapper {
  /** Maps a wire value to its one-based constant, or 0 if it is unknown. */
  public static int toOrientation(int value) {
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
      case 6:
        return 7;
      case 7:
        return 8;
      // Known inputs run from 0 through 7; toOrientation(7) returns 8, while toOrientation(8) or
      // any negative value returns 0.
      default: return 0;
    }
  }
}
