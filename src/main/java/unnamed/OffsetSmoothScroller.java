/*
 * A smooth scroller that brings its target item to the top of the list, offset by offsetPx pixels,
 * at speedConfig milliseconds per inch and in no more than maxDurationMs for one step.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

public final class OffsetSmoothScroller extends LinearSmoothScroller {
    public final int offsetPx;
    public final int maxDurationMs;
    public float speedConfig = 25f;

    public OffsetSmoothScroller(Context context, int offsetPx, int maxDurationMs) {
        super(context);
        this.offsetPx = offsetPx;
        this.maxDurationMs = maxDurationMs;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return boxStart - viewStart + this.offsetPx;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return this.speedConfig / displayMetrics.densityDpi;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return Math.min(this.maxDurationMs, super.calculateTimeForScrolling(dx));
    }
}
