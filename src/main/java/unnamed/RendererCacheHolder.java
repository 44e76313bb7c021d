/*
 * Holds the renderer cache a content binder uses.
 */
package unnamed;

public final class RendererCacheHolder {
    public final RendererCache cache;

    public RendererCacheHolder(RendererCache cache) {
        this.cache = cache;
    }
}
