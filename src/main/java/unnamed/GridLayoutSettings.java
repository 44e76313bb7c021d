/*
 * The settings of a collection laid out as a grid: its span count (maxSpan the largest span an
 * item takes), orientation (0 horizontal, 1 vertical) and the insets on its main axis (start, end).
 */
package unnamed;

public final class GridLayoutSettings extends LayoutSettings {
    public int spanCount;
    public int orientation;
    public float[] dimensions;
    public int maxSpan;
}
