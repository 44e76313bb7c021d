/*
 * One prefetch service: its cached data by key, the requests still pending by key, and when it last
 * expired a key (epoch ms, by its clock; 0 before any).
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceEntry {
    public final String serviceId;
    public final TimeSource clock;
    public final Map cache = new ConcurrentHashMap();
    public final Map pendingRequests = new ConcurrentHashMap();
    public volatile long expiredAtMillis;

    public ServiceEntry(String serviceId, TimeSource clock) {
        this.serviceId = serviceId;
        this.clock = clock;
    }

    /** Drops what is cached under the key. */
    public void expire(String key) {
        this.cache.remove(key);
    }
}
