/*
 * The settings of a collection laid out as a flow: orientation (0 horizontal, 1 vertical), the
 * insets on its main axis (start, end), the size of each item (0 when the model gives none, mode
 * 1) and, when position tracking is on, its debug name and scroll anchor.
 */
package unnamed;

public final class FlowLayoutSettings extends LayoutSettings {
    public int orientation;
    public float[] dimensions;
    public float itemWidth;
    public float itemHeight;
    public int mode;
    public String debugName;
    public ScrollAnchor scrollAnchor;
}
