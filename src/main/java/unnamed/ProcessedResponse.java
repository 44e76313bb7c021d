package unnamed;

import java.util.List;

/**
 * A processed response: its result (the message, or a FailedResult), the cache writes and the
 * invalidated cache keys it carried, and whether it was served from the cache.
 */
public final class ProcessedResponse {
    public final Object result;
    public final List cacheWrites;
    public final List invalidatedKeys;
    public final boolean fromCache;

    public ProcessedResponse(Object result, List cacheWrites, List invalidatedKeys, boolean fromCache) {
        this.result = result;
        this.cacheWrites = cacheWrites;
        this.invalidatedKeys = invalidatedKeys;
        this.fromCache = fromCache;
    }
}
