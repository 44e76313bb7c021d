package unnamed;

import java.util.Arrays;

/**
 * An immutable list over the first size elements of an array (the role of Guava's
 * RegularImmutableList). The array is taken as it is, not copied; callers check it for nulls.
 */
public final class ArrayBackedList extends ImmutableArrayList {
    private final Object[] array;
    public final int size;

    public ArrayBackedList(Object[] array, int size) {
        super(array);
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + this.size);
        }
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        return Arrays.copyOf(this.array, this.size);
    }
}
