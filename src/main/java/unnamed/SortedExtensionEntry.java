package unnamed;

/** One entry of a {@link SortedExtensionMap}: its key and, in {@link #a}, its value. Entries order by key. */
public final class SortedExtensionEntry implements Comparable<SortedExtensionEntry> {
    public final Comparable key;
    public Object a;

    public SortedExtensionEntry(Comparable key, Object value) {
        this.key = key;
        this.a = value;
    }

    @Override
    public int compareTo(SortedExtensionEntry other) {
        return key.compareTo(other.key);
    }
}
