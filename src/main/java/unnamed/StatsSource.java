/*
 * Something that reports the size figures of its media cache.
 */
package unnamed;

public interface StatsSource {
    CacheStats stats();
}
