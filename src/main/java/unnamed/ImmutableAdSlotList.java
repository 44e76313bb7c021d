package unnamed;

/**
 * An AdSlotList over the first {@link #size} elements of an array that is never changed
 * afterwards. {@link #EMPTY} is the empty one.
 */
public final class ImmutableAdSlotList extends AdSlotList {
    public static final ImmutableAdSlotList EMPTY = new ImmutableAdSlotList(new Object[0], 0);

    public final transient Object[] contents;
    public final transient int size;

    public ImmutableAdSlotList(Object[] contents, int size) {
        this.contents = contents;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return contents[index];
    }

    @Override
    public final int size() {
        return size;
    }
}
