package unnamed;

/**
 * The ReadOnlyList of the first size elements of an array. The array is taken over, not copied,
 * so callers hand in one that nobody changes afterwards.
 */
public final class ArrayWrapper extends ReadOnlyList {
    public static final ArrayWrapper EMPTY = new ArrayWrapper(new Object[0], 0);
    public static final ArrayWrapper empty = EMPTY;

    public final transient Object[] array;
    public final transient Object[] items;
    public final transient int size;
    public final transient int count;
    public final transient int length;

    public ArrayWrapper(Object[] array, int size) {
        this.array = array;
        this.items = array;
        this.size = size;
        this.count = size;
        this.length = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + this.size + ")");
        }
        return this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
