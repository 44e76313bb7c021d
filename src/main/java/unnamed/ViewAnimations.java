/*
 * Layout param updates of a view (DragController moves its overlay above a visible bar with a
 * MarginOffset): the update is applied to the params the accessor reads, as the given type, and
 * they are set back on the view, so it is laid out again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void applyMarginOffset(View view, ViewPropertyAccessor accessor, Function1 update, Class type) {
        Object params = type.cast(accessor.get());
        update.invoke(params);
        view.setLayoutParams((ViewGroup.LayoutParams) params);
    }
}
