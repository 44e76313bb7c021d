package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Tells a large screen from a small one by its smallest width: 600dp or more is large. With
 * useWindowMetrics (and API 30 or later) the width is taken from the window manager's maximum
 * window bounds, else from the configuration.
 */
public final class FormFactorDetector {
    private FormFactorDetector() {
    }

    public static FormFactor detect(Context context, boolean useWindowMetrics) {
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        if (useWindowMetrics && Build.VERSION.SDK_INT >= 30 && windowManager != null) {
            android.graphics.Rect bounds = windowManager.getMaximumWindowMetrics().getBounds();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            smallestWidthDp = (int) (Math.min(bounds.width(), bounds.height()) / metrics.density);
        }
        return smallestWidthDp >= 600 ? FormFactor.LARGE_FORM_FACTOR : FormFactor.SMALL_FORM_FACTOR;
    }
}
