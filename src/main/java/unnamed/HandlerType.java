/*
 * The handler types of a visual element's logging data. VisibilityTracker tests only for type 3
 * (an element whose visibility is handled elsewhere, so it returns early); the known numbers are 0
 * to 3 (chosen: no file names the others), and forNumber gives 0 (unknown) for any other.
 */
package unnamed;

public final class HandlerType {
  public static final int UNKNOWN = 0;
  public static final int MAX_KNOWN = 3;

  private HandlerType() {}

  public static int forNumber(int number) {
    return number >= 0 && number <= MAX_KNOWN ? number : UNKNOWN;
  }
}
