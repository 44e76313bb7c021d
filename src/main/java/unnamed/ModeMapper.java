/*
 * Shifts a raw wire value up by one into its constant, leaving 0 for unknown values.
 */
package unnamed;

public final class ModeMapper {
  /** Maps a wire value to its one-based constant, or 0 if it is unknown. */
  public static int toMode(int value) {
    switch(value) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      // There are four known inputs, 0 through 3; toMode(3) returns 4 and toMode(4) returns 0.
      default: return 0;
    }
  }
}
