/*
 * Sets a view's layout height from an Integer: -1 and -2 pass through unchanged, and any other
 * value is resolved as a dimension resource in pixels.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class HeightBinder extends BaseBinder {

    public HeightBinder() {
        // The default value -1 passes through unchanged, so the height becomes MATCH_PARENT.
        super(R.id.button_text, -1, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        Integer value = (Integer) obj;

        // The view must already have layout params; they are changed in place and then set again
        // so the view lays out anew.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int height = value.intValue();

        // WRAP_CONTENT and MATCH_PARENT are used as is; anything else is a dimension resource.
        if (height == -2 || height == -1) {
            height = value.intValue();
        } else {
            Resources resources = view.getResources();
            height = resources.getDimensionPixelSize(value.intValue());
        }

        layoutParams.height = height;


        view.setLayoutParams(layoutParams);
    }
}
