package unnamed;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The extension fields of a message: {@link FieldEntry} values kept in {@link #entries}, ordered
 * by field number once sorted. Readers sort it before looking a field up unless it is already
 * sorted or made immutable (which sorts it for good); indexOf() then finds a field's entry, or
 * gives a negative index when there is none. The other method names are the same calls as the
 * callers spell them.
 */
public final class SortedFieldMap {
    private static final Comparator<Object> BY_NUMBER =
            Comparator.comparingInt(entry -> ((FieldEntry) entry).number());

    public Object[] entries = new Object[0];
    public int size;
    public boolean sorted = true;
    public boolean immutable;

    /** Adds or replaces the entry of a field; the map is sorted again before the next lookup. */
    public final void put(FieldEntry entry) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        int index = indexOf(entry.descriptor);
        if (index >= 0) {
            entries[index] = entry;
            return;
        }
        if (size == entries.length) {
            entries = Arrays.copyOf(entries, Math.max(4, size * 2));
        }
        entries[size++] = entry;
        sorted = false;
    }

    public final void ensureSorted() {
        if (!sorted) {
            Arrays.sort(entries, 0, size, BY_NUMBER);
            sorted = true;
        }
    }

    public final void prepare() {
        ensureSorted();
    }

    public final void compact() {
        ensureSorted();
    }

    public final void ensureEntries() {
        ensureSorted();
    }

    public final void ensureReady() {
        ensureSorted();
    }

    public final void sort() {
        ensureSorted();
    }

    public final void makeImmutable() {
        ensureSorted();
        immutable = true;
    }

    /** The index of the entry for the field descriptor, or -1 when the field has none. */
    public final int indexOf(Object descriptor) {
        for (int i = 0; i < size; i++) {
            Object key = ((FieldEntry) entries[i]).descriptor;
            if (key == descriptor || (key != null && key.equals(descriptor))) {
                return i;
            }
        }
        return -1;
    }

    public final int findIndex(Object descriptor) {
        return indexOf(descriptor);
    }

    public final int binarySearch(Object descriptor) {
        return indexOf(descriptor);
    }
}
