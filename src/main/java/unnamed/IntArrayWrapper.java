/*
 * The first size ints of an array, as a layout-exited trigger keeps its exit reasons.
 */
package unnamed;

public final class IntArrayWrapper {
    public final int[] array;
    public final int size;

    public IntArrayWrapper(int[] array, int size) {
        this.array = array;
        this.size = size;
    }
}
