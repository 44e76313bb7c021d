/*
 * The renderer cache a content binder holds (RendererCacheHolder); its users only pass it on.
 */
package unnamed;

public interface RendererCache {
}
