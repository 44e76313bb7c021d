/*
 * The screen size classes the app sorts a screen into by its smallest width (dp): 1 under 360,
 * 2 under 600 (phones), 3 under 840, 4 from 840 (tablets); 0 (defaultSizeClass) is none. The code
 * shows only that 1 and 2 are small and 3 and 4 large, so the bounds are chosen.
 * getCachedScreenSize is the size of the device's display in pixels (width, height).
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Pair;

public final class ScreenSizes {
    public static final int defaultSizeClass = 0;

    private ScreenSizes() {
    }

    public static int sizeClassForWidth(int smallestWidthDp) {
        if (smallestWidthDp < 360) {
            return 1;
        }
        if (smallestWidthDp < 600) {
            return 2;
        }
        return smallestWidthDp < 840 ? 3 : 4;
    }

    public static Pair getCachedScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Pair(metrics.widthPixels, metrics.heightPixels);
    }
}
