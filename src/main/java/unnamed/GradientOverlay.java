/*
 * The gradient a section view lays over the top of a skippable panel's list: one view, made on
 * first attach (full width, 48dp high, at the top; the height is chosen, no file shows it) and
 * added to the container it is attached to. Its color (getColor) is the theme's list background
 * color (the attribute the view colors its refresh layout with), 0 when the theme has none.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class GradientOverlay {
    public FrameLayout parent;
    public View view;

    public void attach(FrameLayout parent, Context context) {
        if (this.view == null) {
            this.view = new View(context);
            int height = Math.round(48 * context.getResources().getDisplayMetrics().density);
            this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        if (this.view.getParent() != parent) {
            if (this.view.getParent() != null) {
                ((ViewGroup) this.view.getParent()).removeView(this.view);
            }
            parent.addView(this.view);
        }
    }

    public int getColor(Context context) {
        return ThemeColors.resolveColor(context, 2130971004);
    }

    public void hide() {
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }
}
