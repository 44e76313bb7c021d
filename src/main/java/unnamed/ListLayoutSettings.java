/*
 * The settings of a collection laid out as a list: orientation (0 horizontal, 1 vertical), the
 * insets on its main axis (start, end) and, when position tracking is on, the anchor it keeps
 * its scroll position by.
 */
package unnamed;

public final class ListLayoutSettings extends LayoutSettings {
    public int orientation;
    public float[] dimensions;
    public AnchorBinding anchor;
}
