/*
 * Makes readers of a segment cache: each reader is a fresh data source that reads the cached
 * segment bytes and decrypts them with the cache key.
 */
package unnamed;

public interface ReaderFactory {
    DataSource2 createReader();
}
