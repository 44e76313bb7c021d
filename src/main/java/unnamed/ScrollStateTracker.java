/*
 * The tracker of a vertical scroll content's state: it holds the render context of the layout it
 * was handed to while the container is attached (NodeProperties clears it on detach).
 */
package unnamed;

public final class ScrollStateTracker {
    public RenderContext renderContext;

    public ScrollStateTracker(RenderContext renderContext) {
        this.renderContext = renderContext;
    }
}
