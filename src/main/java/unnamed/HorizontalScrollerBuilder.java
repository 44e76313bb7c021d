/*
 * Builds a HorizontalScroller; its content (bit 0) is required.
 */
package unnamed;

public final class HorizontalScrollerBuilder extends UiComponentBuilder {
    public final HorizontalScroller scroller;

    public HorizontalScrollerBuilder(RenderContext renderContext, HorizontalScroller scroller) {
        super(renderContext, scroller, "content");
        this.scroller = scroller;
    }
}
