/*
 * Shifts codes 0 through 9 up by one, so mapCode(9) is 10. Any other input, negatives included,
 * gives 0, so a result of 0 only ever means an unlisted code.
 */
package unnamed;

public final class CodeMapperB {
  public static int mapCode(int code) {
    switch (code) {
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
      default:
        return 0;
    }
  }
}
