/*
 * Maps 0 through 3 to 1 through 4; other codes give 0.
 */
package unnamed;

public final class CodeMapperE {
  public static int mapCode(int code) {
    if (code == 0) return 1;
    if (code == 1) return 2;
    if (code == 2) return 3;
    if (code == 3) return 4;
    return 0;
  }
}
