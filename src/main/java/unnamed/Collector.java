/*
 * Hands the two latest values of a combined stream (an array of two) to a two-argument function.
 */
package unnamed;

public final class Collector implements Function2 {
    private final BinaryFunction combiner;

    public Collector(BinaryFunction combiner) {
        this.combiner = combiner;
    }

    @Override
    public Object apply(Object values) {
        Object[] array = (Object[]) values;
        if (array.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + array.length);
        }
        return this.combiner.apply(array[0], array[1]);
    }
}
