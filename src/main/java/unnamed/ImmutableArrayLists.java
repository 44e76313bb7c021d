package unnamed;

/**
 * The app's list factory (the role of Guava's {@code ImmutableList.asImmutableList}):
 * {@link #a} gives the first elements of a list builder's array as an {@link ImmutableArrayList}.
 */
public final class ImmutableArrayLists {
    private ImmutableArrayLists() {
    }

    /** The first {@code size} elements of {@code array}, which the builder collected. */
    public static ImmutableArrayList a(Object[] array, int size, ImmutableArrayListBuilder builder) {
        return size == 0 ? ImmutableSizedList.b : new ImmutableSizedList(array, size);
    }
}
