/*
 * One entry of a LongKeyCache: a long key and its value.
 */
package unnamed;

public final class LongCacheEntry<V> {
    public final long key;
    public final V value;

    public LongCacheEntry(long key, V value) {
        this.key = key;
        this.value = value;
    }
}
