/*
 * Converts the x value of an indexed flat table (IndexedTable.getX) from its wire number to the
 * value's number, shifting each stored value up by one as SizeUtil does for the y value, which
 * leaves 0 for a negative (unknown) input. No file names the values.
 */
package unnamed;

public final class CountUtil {
  private CountUtil() {
  }

  /** Maps a wire value to its one-based number, or 0 if it is unknown. */
  public static int toCount(int value) {
    return value >= 0 ? value + 1 : 0;
  }
}
