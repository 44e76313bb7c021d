package unnamed;

import android.content.ClipData;
import android.view.PointerIcon;
import android.view.View;

/**
 * Thin wrappers over View drag and pointer APIs. These View methods need API level 24 or later.
 */
public final class ViewDragCompat {
    public static boolean startDragCompat(View view, ClipData data,
                                          View.DragShadowBuilder shadowBuilder, Object state,
                                          int flags) {
        // The state argument is passed as the local state, so drag events can read it.
        return view.startDragAndDrop(data, shadowBuilder, state, flags);
    }

    public static void updateDragShadow(View view, View.DragShadowBuilder shadowBuilder) {
        view.updateDragShadow(shadowBuilder);
    }

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
