/*
 * Maps 0 through 5 to 1 through 6; any other code, such as 6, becomes 0.
 */
package unnamed;

public final class CodeMapperC {
  public static int mapCode(int code) {
    if (code == 0) return 1;
    if (code == 1) return 2;
    if (code == 2) return 3;
    if (code == 3) return 4;
    if (code == 4) return 5;
    if (code == 5) return 6;
    return 0;
  }
}
