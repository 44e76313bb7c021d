/*
 * Changes a view's layout params in place: the update (a MarginOffset, say) is applied to the
 * params of the expected type, which are then set on the view again so that it lays out anew.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ViewProperties {
    private ViewProperties() {
    }

    public static void updateLayoutParams(View view, PropertyRef params, Function1 update, Class type) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) type.cast(params.get());
        update.invoke(layoutParams);
        view.setLayoutParams(layoutParams);
    }
}
