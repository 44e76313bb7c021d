/*
 * Makes a ContentBinder: its source stays lazy, the account info and renderer cache are resolved
 * at once.
 */
package unnamed;

public final class ContentBinderFactory implements Factory {
    public final ComponentProvider lazySource;
    public final ComponentProvider accountInfoSource;
    public final ComponentProvider cacheSource;

    public ContentBinderFactory(ComponentProvider lazySource, ComponentProvider accountInfoSource, ComponentProvider cacheSource) {
        this.lazySource = lazySource;
        this.accountInfoSource = accountInfoSource;
        this.cacheSource = cacheSource;
    }

    @Override
    public ContentBinder get() {
        RendererCache cache = (RendererCache) ((RendererCacheFactory) this.cacheSource).provider.get();
        return new ContentBinder(ProviderHelper.lazy(this.lazySource), ((AccountInfoProvider) this.accountInfoSource).get(),
                new RendererCacheHolder(cache));
    }
}
