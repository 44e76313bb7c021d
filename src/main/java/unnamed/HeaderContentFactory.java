/*
 * What an engagement panel's header content is made from (ContextBoundSupplier reads it): the
 * providers of its element binder and its element cache.
 */
package unnamed;

import javax.inject.Provider;

public final class HeaderContentFactory {
    public final Provider elementBinderProvider;
    public final Provider elementCacheProvider;

    public HeaderContentFactory(Provider elementBinderProvider, Provider elementCacheProvider) {
        this.elementBinderProvider = elementBinderProvider;
        this.elementCacheProvider = elementCacheProvider;
    }
}
