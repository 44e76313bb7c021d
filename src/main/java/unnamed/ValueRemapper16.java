/*
 * Returns one more than its input for 0 through 15, giving 1 through 16, and 0 for every other
 * int. For example, toOneBased(15) is 16, while toOneBased(16) and toOneBased(-3) are 0, so a
 * result of 0 marks an input outside the range.
 */
package unnamed;

public final class ValueRemapper16 {
  public static int toOneBased(final int value) {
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
      case 10:
        result = 11;
        break;
      case 11:
        result = 12;
        break;
      case 12:
        result = 13;
        break;
      case 13:
        result = 14;
        break;
      case 14:
        result = 15;
        break;
      case 15:
        result = 16;
        break;
      default:
        result = 0;
        break;
    }
    return result;
  }
}
