/*
 * Holds the renderer ElementsSurfaceFactory renders its item with.
 */
package unnamed;

public final class RendererFactory {
    public final ElementsRenderer renderer;

    public RendererFactory(ElementsRenderer renderer) {
        this.renderer = renderer;
    }
}
