/*
 * Sets a view's background color from the bound Integer. The Integer is resolved as a theme
 * attribute through ThemeColors.resolveColor when useThemeColor is set, and used directly as a
 * color otherwise. A null Integer leaves the background unchanged.
 */
package unnamed;

import android.view.View;

public final class ThemeColorBinder extends BaseBinder {

    private final boolean useThemeColor;

    public ThemeColorBinder(int i, Integer value, boolean z) {
        super(i, value, false);
        useThemeColor = z;
    }

    @Override
    protected final void bind(View view, Object obj) {
        Integer num;

        Integer backgroundColor = (Integer) obj;
        if (backgroundColor != null) {
            if (useThemeColor) {
                num = ThemeColors.resolveColor(view.getContext(), backgroundColor);
            } else {
                num = backgroundColor;
            }
        } else {
            num = null;
        }
        Integer color = num;
        if (color != null) {
            view.setBackgroundColor((int) color);
        }
    }
}
