/*
 * Sets the layout params' width (a size in pixels, or MATCH_PARENT -1 / WRAP_CONTENT -2).
 */
package unnamed;

import android.view.ViewGroup;

public final class WidthAdapter implements DimensionAdapter {
    public final int width;

    public WidthAdapter(int width) {
        this.width = width;
    }

    @Override
    public final void apply(ViewGroup.LayoutParams params) {
        params.width = this.width;
    }
}
