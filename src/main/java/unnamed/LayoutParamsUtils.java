/*
 * Updates a view's layout params: the update (a margin offset, new margins, ...) is applied to the
 * view's params as the given type, and the params are set back on the view so that it lays out
 * again with them. Callers check first that the view has params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class LayoutParamsUtils {
    private LayoutParamsUtils() {
    }

    public static void animate(View view, ViewProperty property, Function1 update, Class type) {
        ViewGroup.LayoutParams params = property.get();
        update.invoke(type.cast(params));
        view.setLayoutParams(params);
    }
}
