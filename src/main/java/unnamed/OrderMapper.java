/*
 * Maps 0 through 3 to 1 through 4 and any other int to 0; toOrder(0) is 1 and toOrder(-2) is 0.
 */
package unnamed;

public final class OrderMapper {
  public static int toOrder(final int value) {
    int result;
    switch (value) {
      case 0:
        result = 1;
        break;
      case 1:
        result = 2;
        break;
      case 2:
        result = 3;
        break;
      case 3:
        result = 4;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }
}
