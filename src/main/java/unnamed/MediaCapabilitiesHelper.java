/*
 * Holds the cache context whose flags and device codecs the media capabilities of an InnerTube
 * context are built from (InnertubeContextProvider).
 */
package unnamed;

public final class MediaCapabilitiesHelper {
    public final CacheContext cacheContext;

    public MediaCapabilitiesHelper(CacheContext cacheContext) {
        this.cacheContext = cacheContext;
    }
}
