package unnamed;

import java.util.Optional;

/**
 * The CacheEntryBuilder callers fill field by field. Bits 0, 2 and 3 of setFields mark ttl, softTtl
 * and serverDate as set; build() refuses an entry without them or without headers.
 */
public final class CacheEntryBuilderImpl extends CacheEntryBuilder {
    public long ttl;
    public long softTtl;
    public long serverDate;
    public byte setFields;
    public CodecSet headers;
    public int storage;
    public Optional version = Optional.empty();

    @Override
    public CacheEntry build() {
        if ((this.setFields & 0xd) != 0xd || this.headers == null) {
            throw new IllegalStateException("Missing required properties of the cache entry");
        }
        return new CacheEntry(this.ttl, this.softTtl, this.serverDate, this.headers, this.storage, this.version);
    }
}
