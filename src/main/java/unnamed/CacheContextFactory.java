/*
 * Hands out the CacheContext of its source on each get (InnertubeContextProviderFactory reads the
 * source directly).
 */
package unnamed;

public final class CacheContextFactory implements ComponentFactory {
    public final ComponentProvider source;

    public CacheContextFactory(ComponentProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return (CacheContext) this.source.get();
    }
}
