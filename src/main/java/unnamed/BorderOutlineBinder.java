/*
 * Gives a ViewGroup a stroked, rounded GradientDrawable background. bind calls the matching
 * prepare hook on the value before each resource lookup. It then loads the drawable by resource
 * id, sets its stroke width and theme-resolved stroke color, sets its corner radius from a
 * dimension resource, and installs it as the background.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

public final class BorderOutlineBinder extends BaseBinder {

    public BorderOutlineBinder(BorderOutlineInfoBase value) {
        super(0, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        ViewGroup group = (ViewGroup) view;
        BorderOutlineInfoBase value = (BorderOutlineInfoBase) obj;
        Context context = group.getContext();
        value.prepareDrawable();
        GradientDrawable gradientDrawable = (GradientDrawable) context.getDrawable(2131232732);
        // When the drawable lookup yields null, the background is left unchanged and the width,
        // color and radius hooks are not called.
        if (gradientDrawable != null) {
            Resources resources = group.getResources();
            value.prepareWidth();
            int strokeWidth = resources.getDimensionPixelSize(2131168395);
            Context colorContext = group.getContext();
            value.prepareColor();
            gradientDrawable.setStroke(strokeWidth, ThemeColors.resolveColor(colorContext, 2130971118));
            Resources radiusResources = group.getResources();
            value.prepareRadius();
            gradientDrawable.setCornerRadius(radiusResources.getDimensionPixelSize(2131168394));
            group.setBackground(gradientDrawable);
        }
    }
}
