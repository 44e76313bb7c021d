/*
 * Maps one int code to another: each value from 0 through 15 becomes one more than itself, and
 * every other value becomes 0.
 */
package unnamed;

public final class EnumMapper {
  public static int mapValue(int i) {
    if (i == 0) {
      return 1;
    }
    if (i == 1) {
      return 2;
    }
    if (i == 2) {
      return 3;
    }
    if (i == 3) {
      return 4;
    }
    if (i == 4) {
      return 5;
    }
    if (i == 5) {
      return 6;
    }
    if (i == 6) {
      return 7;
    }
    if (i == 7) {
      return 8;
    }
    if (i == 8) {
      return 9;
    }
    if (i == 9) {
      return 10;
    }
    if (i == 10) {
      return 11;
    }
    if (i == 11) {
      return 12;
    }
    if (i == 12) {
      return 13;
    }
    if (i == 13) {
      return 14;
    }
    if (i == 14) {
      return 15;
    }
    if (i == 15) {
      return 16;
    }
    // Out-of-range inputs fall through to this line. For example, 16 and -1 both give 0, while 7
    // gives 8.
    return 0;
  }
}
