/*
 * Maps the stored number of an image request's x value to the value. No file names the values, so
 * each number stands for itself; 0 is none, which RepeatedItemMessage reports as 1.
 */
package unnamed;

public final class XValueMapper {
    private XValueMapper() {
    }

    public static int map(int number) {
        return number;
    }
}
