/*
 * Shifts inputs 0 through 16 up by one, so 0 becomes 1 and 16 becomes 17, and returns 0 for every
 * value outside that range.
 */
package unnamed;

public final class ValueCodeMapperE {
  public static int map(int value) {
    switch (value) {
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
      case 8:
        return 9;
      case 9:
        return 10;
      case 10:
        return 11;
      case 11:
        return 12;
      case 12:
        return 13;
      case 13:
        return 14;
      case 14:
        return 15;
      case 15:
        return 16;
      case 16:
        return 17;
      // Negative inputs and inputs of 17 or more land here.
      default:
        return 0;
    }
  }
}
