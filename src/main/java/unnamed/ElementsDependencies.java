/*
 * What ElementsSurfaceFactory renders an item with: the view event listener reset on each
 * conversion, whether the render context is copied with the item's FeedKey in its extras, the
 * item logger factory, the converter config (whose styled child is the root style) and the
 * renderer.
 */
package unnamed;

public final class ElementsDependencies {
    public final ViewEventListener listener;
    public final boolean copyExtras;
    public final ItemLoggerFactory loggerFactory;
    public final ConverterConfig converterConfig;
    public final RendererFactory rendererFactory;

    public ElementsDependencies(ViewEventListener listener, boolean copyExtras, ItemLoggerFactory loggerFactory,
            ConverterConfig converterConfig, RendererFactory rendererFactory) {
        this.listener = listener;
        this.copyExtras = copyExtras;
        this.loggerFactory = loggerFactory;
        this.converterConfig = converterConfig;
        this.rendererFactory = rendererFactory;
    }
}
