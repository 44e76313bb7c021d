/*
 * Reads the display density of a context, which window metrics carry beside their bounds.
 */
package unnamed;

import android.content.Context;

public final class DensityHelper {
    public final float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
