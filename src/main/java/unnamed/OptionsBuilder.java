/*
 * Builds the scroll options of a collection's list (DefaultScrollOptions): its range ratio,
 * reverse, wrap, snap and full-span flags, incremental modes and estimated viewport count (-1
 * when none is given).
 */
package unnamed;

public final class OptionsBuilder {
    public float rangeRatio = DefaultScrollOptions.DEFAULT_RANGE_RATIO;
    public boolean reverse;
    public boolean wrapWidth;
    public boolean wrapHeight;
    public boolean snapEnabled;
    public boolean fullSpan;
    public boolean incremental;
    public boolean sourceIncremental;
    public int estimatedViewportCount = -1;

    public void setRangeRatio(float rangeRatio) {
        this.rangeRatio = rangeRatio;
    }

    public DefaultScrollOptions build() {
        return new DefaultScrollOptions(rangeRatio, reverse, wrapWidth, wrapHeight, snapEnabled, fullSpan, incremental, sourceIncremental, estimatedViewportCount);
    }
}
