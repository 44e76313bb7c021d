/*
 * The callbacks of one bind of a template: the interaction logger, renderer and render context the
 * bind was made in, and whether it is a prefetch, from the cache or silent. A CallbackStream carries
 * them with the bind's stream; the runtime that would call back on them is not in the tree.
 */
package unnamed;

public final class TemplateCallbacks {
    public final InteractionLogger dataSource;
    public final ConversionContext renderer;
    public final boolean isCached;
    public final RenderContext renderContext;
    public final boolean isPrefetch;
    public final boolean isSilent;

    public TemplateCallbacks(InteractionLogger dataSource, ConversionContext renderer, boolean isCached,
            RenderContext renderContext, boolean isPrefetch, boolean isSilent) {
        this.dataSource = dataSource;
        this.renderer = renderer;
        this.isCached = isCached;
        this.renderContext = renderContext;
        this.isPrefetch = isPrefetch;
        this.isSilent = isSilent;
    }
}
