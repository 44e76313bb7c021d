/*
 * Shared static CacheProvider; each get on it builds a fresh CacheHolder.
 */
package unnamed;

public final class CacheProviderHolder {
    public static final CacheProvider provider = new CacheProvider();
}
