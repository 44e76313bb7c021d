/*
 * One change to a view's layout params (WidthAdapter, HeightAdapter), applied by LayoutParamsBinder.
 */
package unnamed;

import android.view.ViewGroup;

public interface DimensionAdapter {
    void apply(ViewGroup.LayoutParams params);
}
