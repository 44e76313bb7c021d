/*
 * The values of an array of alternating keys and values as a list: element i is the entry at
 * offset + 2i, for size entries (offset 1 gives the values).
 */
package unnamed;

public final class ValuesView extends ReadOnlyList {
    private final Object[] alternatingEntries;
    private final int offset;
    private final int size;

    public ValuesView(Object[] alternatingEntries, int offset, int size) {
        this.alternatingEntries = alternatingEntries;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return alternatingEntries[offset + 2 * index];
    }

    @Override
    public int size() {
        return size;
    }
}
