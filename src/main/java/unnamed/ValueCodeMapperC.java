/*
 * Maps inputs 0 through 5 to the code one above them through nested equality checks; for example,
 * 4 becomes 5, and anything else, such as 6 or -1, becomes 0.
 */
package unnamed;

public final class ValueCodeMapperC {
  public static int map(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3) {
            if (value != 4) {
              if (value != 5) {
                return 0;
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
          return 3;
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
