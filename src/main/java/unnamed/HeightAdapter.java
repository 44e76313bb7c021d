/*
 * Sets the layout params' height (a size in pixels, or MATCH_PARENT -1 / WRAP_CONTENT -2).
 */
package unnamed;

import android.view.ViewGroup;

public final class HeightAdapter implements DimensionAdapter {
    public final int height;

    public HeightAdapter(int height) {
        this.height = height;
    }

    @Override
    public final void apply(ViewGroup.LayoutParams params) {
        params.height = this.height;
    }
}
