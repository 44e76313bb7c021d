/*
 * The corner radius of a CornerSpec in pixels, by the context's display metrics (read on each
 * call, so the outline providers pick up a change in the context's resources), and the corner radii
 * of a panel header with that radius: its top two corners round, the bottom two square.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class CornerRadiusHelper {
    private CornerRadiusHelper() {
    }

    public static float getRadius(Context context, CornerSpec spec) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spec.radiusDp, context.getResources().getDisplayMetrics());
    }

    /** Radii in GradientDrawable's order: top-left, top-right, bottom-right, bottom-left, x and y each. */
    public static float[] getRadii(Context context, CornerSpec spec) {
        float radius = getRadius(context, spec);
        return new float[] {radius, radius, radius, radius, 0.0F, 0.0F, 0.0F, 0.0F};
    }
}
