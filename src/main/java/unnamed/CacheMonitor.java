/*
 * The monitor of the media cache that the media cache manager (MediaCacheFactory2) and the media
 * request factory (InnertubeMediaRequestFactory) are built with. Both only hand it on; no file
 * calls a member of it.
 */
package unnamed;

public interface CacheMonitor {
}
