/*
 * Binds an engagement panel's content: its lazy source, the account info and the renderer cache.
 */
package unnamed;

public final class ContentBinder {
    public final ElementsTransformer source;
    public final AccountInfo accountInfo;
    public final RendererCacheHolder cacheHolder;

    public ContentBinder(ElementsTransformer source, AccountInfo accountInfo, RendererCacheHolder cacheHolder) {
        this.source = source;
        this.accountInfo = accountInfo;
        this.cacheHolder = cacheHolder;
    }
}
