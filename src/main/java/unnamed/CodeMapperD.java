/*
 * Shifts codes 0 through 11 up by one, so 11 becomes 12. Anything outside that range, such as 12
 * or -1, falls to the default and maps to 0, the only result no listed code produces.
 */
package unnamed;

public final class CodeMapperD {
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
      case 10:
        return 11;
      case 11:
        return 12;
      default:
        return 0;
    }
  }
}
