/*
 * The video sizes a decoder supports: the range of heights and the range of widths from its
 * video capabilities. The format selection logs it under "vprng" and drops formats outside it.
 */
package unnamed;

public final class ViewportRange {
    public final int minHeight;
    public final int maxHeight;
    public final int minWidth;
    public final int maxWidth;

    public ViewportRange(int minHeight, int maxHeight, int minWidth, int maxWidth) {
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public String toString() {
        return "h" + minHeight + "-" + maxHeight + ".w" + minWidth + "-" + maxWidth;
    }
}
