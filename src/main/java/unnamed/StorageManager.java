/*
 * The storage side of the media cache, as MediaCacheFactory2 takes it from its storage provider and
 * hands it to the MediaCacheManager. No file reads a member of it.
 */
package unnamed;

public final class StorageManager {
}
