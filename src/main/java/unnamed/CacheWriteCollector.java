package unnamed;

import java.util.List;

/**
 * Collects the cache writes of one response into the list the response processor hands on.
 */
public final class CacheWriteCollector {
    public final List writes;

    public CacheWriteCollector(List writes) {
        this.writes = writes;
    }
}
