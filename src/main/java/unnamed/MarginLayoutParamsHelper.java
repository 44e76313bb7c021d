/*
 * Updates a view's layout params in place: takes them through the accessor, lets the update change
 * them and sets them on the view again, so that the view lays itself out with them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class MarginLayoutParamsHelper {
    private MarginLayoutParamsHelper() {
    }

    public static void applyMargin(View view, LayoutParamsAccessor accessor, Function1 update, Class type) {
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) type.cast(accessor.get());
        update.invoke(params);
        view.setLayoutParams(params);
    }
}
