/*
 * Reads a view's layout params as the type they are expected to have (DragController: its overlay
 * layout's MarginLayoutParams); get fails with a ClassCastException on params of another type.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor {
    public final Class type;
    public final View view;

    public ViewPropertyAccessor(Class type, View view) {
        this.type = type;
        this.view = view;
    }

    public final Object get() {
        return type.cast(view.getLayoutParams());
    }
}
