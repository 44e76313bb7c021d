/*
 * Maps inputs 0 to 3 onto codes 1 to 4, so 2 gives 3; any other input gives 0.
 */
package unnamed;

public final class ValueCodeMapperF {
  public static int map(int value) {
    if (value != 0) {
      if (value != 1) {
        if (value != 2) {
          if (value != 3) {
            return 0;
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
