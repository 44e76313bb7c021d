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
        // null is passed as the local state, so the state argument does not reach drag events.
        return view.startDragAndDrop(data, shadowBuilder, null, flags);
    }

    public static void updateDragShadow(View view, View.DragShadowBuilder shadowBuilder) {
        view.updateDragShadow(shadowBuilder);
    }

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
