/*
 * Reads a view's layout params as the given class (a view with params of another class fails with
 * ClassCastException).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutParamsAccessor {
    public final Class type;
    public final View view;

    public LayoutParamsAccessor(Class type, View view) {
        this.type = type;
        this.view = view;
    }

    public final ViewGroup.LayoutParams get() {
        return (ViewGroup.LayoutParams) type.cast(view.getLayoutParams());
    }
}
