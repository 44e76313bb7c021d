/*
 * The display a scroller may show: the screen less the given offsets (left, top, right and bottom,
 * in dp); the whole screen when there are none.
 */
package unnamed;

import android.graphics.RectF;
import android.util.DisplayMetrics;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static ContainerDisplay toDisplay(DisplayMetrics metrics, RectF offsets) {
        if (offsets == null) {
            return new ContainerDisplay(metrics.widthPixels, metrics.heightPixels);
        }
        float density = metrics.density;
        return new ContainerDisplay(
                metrics.widthPixels - Math.round((offsets.left + offsets.right) * density),
                metrics.heightPixels - Math.round((offsets.top + offsets.bottom) * density));
    }
}
