/*
 * Keeps the prefetch services by service id and the clock their entries share; an entry for a new
 * id comes from ServiceEntryFactory, and ServiceExpiryTask expires a key of a tracked service.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PrefetchOwner {
    public final TimeSource clock;
    public final Map services = new ConcurrentHashMap();

    public PrefetchOwner(TimeSource clock) {
        this.clock = clock;
    }
}
