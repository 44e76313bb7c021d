/*
 * Maps inputs 0 through 4 to the code one above them, so 3 gives 4; every other input, including
 * negatives, gives 0.
 */
package unnamed;

public final class ValueCodeMapperB {
  public static int map(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3) {
            if (value != 4) {
              return 0;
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
