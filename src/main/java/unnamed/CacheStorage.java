/*
 * Where a media cache keeps the data and metadata files of its entries (FileCacheStorage keeps
 * them in one directory). The cache and each of its entries hold the same storage.
 */
package unnamed;

import java.io.IOException;

public interface CacheStorage {
    /** The metadata stored for key; an IOException or CacheStorageException when it can't be read. */
    CacheFileMetadata readEntry(String key) throws IOException, CacheStorageException;
}
