/*
 * Applies layout params changes to a view: takes its params as the given type (or, when it has
 * none yet, the ones the defaults make), lets the changes set them and sets them on the view again,
 * so that it lays itself out with them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutParamsBinder {
    private LayoutParamsBinder() {
    }

    public static void bind(View view, MarginDecoration defaults, DimensionAdapter changes, Class type) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = defaults.create();
        }
        params = (ViewGroup.LayoutParams) type.cast(params);
        changes.apply(params);
        view.setLayoutParams(params);
    }
}
