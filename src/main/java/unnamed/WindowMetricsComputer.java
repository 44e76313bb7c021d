/*
 * Computes an activity's current window metrics: its window's bounds (from the window manager's
 * current metrics from SDK 30, else the display's size) and the density.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class WindowMetricsComputer {
    private static final WindowMetricsComputer INSTANCE = new WindowMetricsComputer();

    public static WindowMetricsComputer getInstance() {
        return INSTANCE;
    }

    public final Metrics computeMetrics(Activity activity, DensityHelper densityHelper) {
        Rect rect;
        if (WindowSdkLevel.level >= 30) {
            rect = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            rect = new Rect();
            activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        }
        return new Metrics(new WindowBounds(rect), densityHelper.density(activity));
    }

    /** A window's bounds and density. */
    public static final class Metrics {
        public final WindowBounds bounds;
        public final float density;

        Metrics(WindowBounds bounds, float density) {
            this.bounds = bounds;
            this.density = density;
        }
    }
}
