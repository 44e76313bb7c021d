/*
 * Maps codes 0 through 4 to 1 through 5, so mapCode(4) is 5; every other input gives 0.
 */
package unnamed;

public final class CodeMapperA {
  public static int mapCode(int code) {
    if (code == 0) return 1;
    if (code == 1) return 2;
    if (code == 2) return 3;
    if (code == 3) return 4;
    if (code == 4) return 5;
    return 0;
  }
}
