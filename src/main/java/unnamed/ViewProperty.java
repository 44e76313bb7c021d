/*
 * The layout params of a view, as the given layout params type (what LayoutParamsUtils.animate
 * updates): get() gives the view's current params as that type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewProperty {
    public final Class type;
    public final View view;

    public ViewProperty(Class type, View view) {
        this.type = type;
        this.view = view;
    }

    public final ViewGroup.LayoutParams get() {
        return (ViewGroup.LayoutParams) this.type.cast(this.view.getLayoutParams());
    }
}
