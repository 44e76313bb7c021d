/*
 * Shifts 0 through 4 up by one, to 1 through 5, and maps every other int, negatives included, to
 * 0; toCode(2) is 3 and toCode(7) is 0.
 */
package unnamed;

public final class CodeMapper {
  public static int toCode(final int value) {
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
      case 4:
        result = 5;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }
}
