/*
 * Holds, in final fields, the listener set, request factory and cache that CacheBundleFactory
 * resolves together.
 */
package unnamed;

import java.util.Set;

public final class CacheBundle {
    public final Set listeners;
    public final PlayerRequestFactory controller;
    public final TrimmableLruCache cache;

    public CacheBundle(Set listeners, PlayerRequestFactory controller, TrimmableLruCache cache) {
        this.listeners = listeners;
        this.controller = controller;
        this.cache = cache;
    }
}
