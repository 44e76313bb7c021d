/*
 * Writes a prefetch service's data into the cache; evict drops what it wrote once the service is no
 * longer tracked.
 */
package unnamed;

public interface CacheWriter {
    void evict();
}
