package unnamed;

/** One entry of a {@link bcsh}: its key and, in {@link #a}, its value. Entries order by key. */
public final class bcse implements Comparable<bcse> {
    public final Comparable key;
    public Object a;

    public bcse(Comparable key, Object value) {
        this.key = key;
        this.a = value;
    }

    @Override
    public int compareTo(bcse other) {
        return key.compareTo(other.key);
    }
}
