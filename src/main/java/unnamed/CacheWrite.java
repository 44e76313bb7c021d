package unnamed;

/**
 * One entry a response asks to be cached: the payload bytes, the entry's expiry and headers, and
 * the key it is stored under.
 */
public final class CacheWrite {
    public final byte[] bytes;
    public final CacheEntry entry;
    public final String key;

    public CacheWrite(byte[] bytes, CacheEntry entry, String key) {
        this.bytes = bytes;
        this.entry = entry;
        this.key = key;
    }
}
