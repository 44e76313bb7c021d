/*
 * Gives the renderer cache its provider gives.
 */
package unnamed;

import javax.inject.Provider;

public final class RendererCacheFactory implements Factory {
    public final Provider provider;

    public RendererCacheFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
