package unnamed;

import java.util.Arrays;

/**
 * The app's array-backed immutable list (the role of Guava's
 * {@code RegularImmutableList}): the first {@link #e} elements of an array. {@link #b} is the empty
 * list.
 */
public final class ImmutableSizedList extends ImmutableArrayList {
    public static final ImmutableArrayList b = new ImmutableSizedList(new Object[0], 0);

    /** The number of elements. */
    public final int e;

    public ImmutableSizedList(Object[] array, int size) {
        super(Arrays.copyOf(array, size));
        this.e = size;
    }
}
