/*
 * The media cache block of the client settings: the cache mode (a CacheMode number), the size
 * limits in bytes (maxBytes when storage allows, else fallbackBytes; 0 means unset), the ranges of
 * the configurable evictor, and whether the cache is encrypted and its index keys checked. Unset
 * messages are null; DEFAULT_INSTANCE is the empty block readers fall back to.
 */
package unnamed;

public final class MediaCacheConfig {
    public static final MediaCacheConfig DEFAULT_INSTANCE = new MediaCacheConfig();

    public int mode;
    public long fallbackBytes;
    public long maxBytes;
    public RangeConfig primaryRange;
    public RangeConfig secondaryRange;
    public boolean encrypted;
    public boolean verifyKeys;
}
