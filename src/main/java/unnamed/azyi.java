package unnamed;

/**
 * The shrunk runtime's list factory (the role of Guava's {@code ImmutableList.asImmutableList}):
 * {@link #a} gives the first elements of a list builder's array as an {@link azrm}.
 */
public final class azyi {
    private azyi() {
    }

    /** The first {@code size} elements of {@code array}, which the builder collected. */
    public static azrm a(Object[] array, int size, azrs builder) {
        return size == 0 ? azyd.b : new azyd(array, size);
    }
}
