package unnamed;

import java.util.Arrays;

/**
 * The shrunk runtime's array-backed immutable list (the role of Guava's
 * {@code RegularImmutableList}): the first {@link #e} elements of an array. {@link #b} is the empty
 * list.
 */
public final class azyd extends azrm {
    public static final azrm b = new azyd(new Object[0], 0);

    /** The number of elements. */
    public final int e;

    public azyd(Object[] array, int size) {
        super(Arrays.copyOf(array, size));
        this.e = size;
    }
}
