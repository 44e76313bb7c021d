package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The CodecSet kept in one array of alternating keys and values (key i at 2i, its value at
 * 2i + 1); the first size pairs are its entries. Lookups scan the keys; hashTable is the lookup
 * table a builder may hand over with them.
 */
public final class CodecSetImpl extends CodecSet {
    public static final CodecSetImpl EMPTY = new CodecSetImpl(null, new Object[0], 0);
    public static final CodecSetImpl empty = EMPTY;
    public static final CodecSetImpl DEFAULT = EMPTY;

    public final transient Object hashTable;
    public final transient Object[] entries;
    public final transient Object[] alternatingEntries;
    public final transient int size;

    public CodecSetImpl(Object hashTable, Object[] alternatingEntries, int size) {
        this.hashTable = hashTable;
        this.entries = alternatingEntries;
        this.alternatingEntries = alternatingEntries;
        this.size = size;
    }

    /** Builds the map from the first size pairs of the builder's alternating array. */
    public static CodecSetImpl create(int size, Object[] alternatingEntries, Object builder) {
        if (size == 0) {
            return EMPTY;
        }
        for (int i = 0; i < size * 2; i++) {
            if (alternatingEntries[i] == null) {
                throw new NullPointerException((i % 2 == 0 ? "null key" : "null value") + " in entry " + (i / 2));
            }
        }
        return new CodecSetImpl(null, alternatingEntries, size);
    }

    public static CodecSetImpl create(Object[] alternatingEntries, int size, Object builder) {
        return create(size, alternatingEntries, builder);
    }

    @Override
    public final Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < this.size; i++) {
            if (key.equals(this.entries[i * 2])) {
                return this.entries[i * 2 + 1];
            }
        }
        return null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Set entries() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return this.next < size;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int i = this.next++;
                        return Map.entry(entries[i * 2], entries[i * 2 + 1]);
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
