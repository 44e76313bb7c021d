package unnamed;

import java.util.Optional;

/**
 * How a cached response is kept: when it expires (ttl) and when it should be refreshed (softTtl),
 * both in epoch milliseconds, the server date, the response headers, the storage it goes to
 * (1 memory, 2 persistent) and its version when one was sent. builder() makes one.
 */
public final class CacheEntry {
    public final long ttl;
    public final long softTtl;
    public final long serverDate;
    public final CodecSet headers;
    public final int storage;
    public final Optional version;

    CacheEntry(long ttl, long softTtl, long serverDate, CodecSet headers, int storage, Optional version) {
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.serverDate = serverDate;
        this.headers = headers;
        this.storage = storage;
        this.version = version;
    }

    public static CacheEntryBuilder builder() {
        return new CacheEntryBuilderImpl();
    }
}
