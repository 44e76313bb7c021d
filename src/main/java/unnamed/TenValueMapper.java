/*
 * Maps 0 through 9 to 1 through 10, one above the input, and anything else to 0, so toOrdinal(9)
 * is 10 while toOrdinal(10) and toOrdinal(-1) are both 0.
 */
package unnamed;

public final class TenValueMapper {
  public static int toOrdinal(final int value) {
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
      case 5:
        result = 6;
        break;
      case 6:
        result = 7;
        break;
      case 7:
        result = 8;
        break;
      case 8:
        result = 9;
        break;
      case 9:
        result = 10;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }
}
