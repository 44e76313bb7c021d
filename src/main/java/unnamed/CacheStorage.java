/*
 * Where a media cache keeps the data and metadata files of its entries (FileCacheStorage keeps
 * them in one directory). The cache and each of its entries hold the same storage.
 */
package unnamed;

public interface CacheStorage {
}
