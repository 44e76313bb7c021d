/*
 * The layout params of a view as the type its update needs: get() gives the view's params cast to
 * type (a ClassCastException when they are of another kind).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class PropertyRef {
    public final Class type;
    public final View view;

    public PropertyRef(Class type, View view) {
        this.type = type;
        this.view = view;
    }

    public ViewGroup.LayoutParams get() {
        return (ViewGroup.LayoutParams) type.cast(view.getLayoutParams());
    }
}
