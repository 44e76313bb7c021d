/*
 * Translates small input values into output codes through a chain of equality checks, returning 0
 * for anything that no branch matches.
 */
package unnamed;

public final class ValueCodeMapperA {
  public static int map(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 3) {
          if (value != 4) {
            if (value != 5) {
              if (value != 6) {
                // Input 2 has no branch of its own, so it falls through to 0 here, while 6 yields
                // 7.
                return 0;
              }
              else {
                return 7;
              }
            }
            else {
              return 6;
            }
          }
          else {
            return 5;
          }
        }
        else {
          return 4;
        }
      }
      else {
        return 2;
      }
    }
    else {
      return 1;
    }
  }
}
