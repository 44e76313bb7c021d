/*
 * Builds a VerticalScroller; its content (bit 0) is required.
 */
package unnamed;

public final class VerticalScrollerBuilder extends UiComponentBuilder {
    public final VerticalScroller scroller;

    public VerticalScrollerBuilder(RenderContext renderContext, VerticalScroller scroller) {
        super(renderContext, scroller, "content");
        this.scroller = scroller;
    }
}
