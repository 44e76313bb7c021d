/*
 * The scroll options of a collection's list: the range ratio (how many screens of items are laid
 * out ahead; 4 unless set, chosen), reverse layout, wrap to content width and height, snapping,
 * full span, incremental layout (of the collection, and of its data source) and the estimated
 * number of items in a viewport (-1 for none).
 */
package unnamed;

public final class DefaultScrollOptions implements ScrollOptions {
    public static final float DEFAULT_RANGE_RATIO = 4.0F;
    public final float rangeRatio;
    public final boolean reverse;
    public final boolean wrapWidth;
    public final boolean wrapHeight;
    public final boolean snapEnabled;
    public final boolean fullSpan;
    public final boolean incremental;
    public final boolean sourceIncremental;
    public final int estimatedViewportCount;

    public DefaultScrollOptions(float rangeRatio, boolean reverse, boolean wrapWidth, boolean wrapHeight, boolean snapEnabled,
            boolean fullSpan, boolean incremental, boolean sourceIncremental, int estimatedViewportCount) {
        this.rangeRatio = rangeRatio;
        this.reverse = reverse;
        this.wrapWidth = wrapWidth;
        this.wrapHeight = wrapHeight;
        this.snapEnabled = snapEnabled;
        this.fullSpan = fullSpan;
        this.incremental = incremental;
        this.sourceIncremental = sourceIncremental;
        this.estimatedViewportCount = estimatedViewportCount;
    }
}
