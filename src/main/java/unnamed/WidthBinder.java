/*
 * Sets a view's layout width from an Integer: -1 and -2 pass through unchanged, and any other
 * value is resolved as a dimension resource in pixels.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class WidthBinder extends BaseBinder {

    /**
     * value is an int here; it is boxed for the base binder and unboxed again in bind.
     */
    public WidthBinder(int viewId, int value) {
        super(viewId, value, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Integer value = (Integer) obj;

        // The view must already have layout params; they are changed in place and then set again
        // so the view lays out anew.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int width = value.intValue();

        // WRAP_CONTENT and MATCH_PARENT are used as is; anything else is a dimension resource.
        if (width == -2 || width == -1) {
            width = value.intValue();
        } else {
            Resources resources = view.getResources();
            width = resources.getDimensionPixelSize(value.intValue());
        }

        layoutParams.width = width;


        view.setLayoutParams(layoutParams);
    }
}
