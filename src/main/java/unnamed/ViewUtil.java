/*
 * View lookups: findView gives the view of the id under root (null when none has it).
 */
package unnamed;

import android.view.View;

public final class ViewUtil {
    private ViewUtil() {
    }

    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
