/*
 * Maps the stored number of an image request's y value to the value. No file names the values, so
 * each number stands for itself; 0 is none, which RepeatedItemMessage reports as 1.
 */
package unnamed;

public final class YValueMapper {
    private YValueMapper() {
    }

    public static int map(int number) {
        return number;
    }
}
