/*
 * The overlay DragController shows an item's rendered payload in: material's transient bottom bar
 * over the given coordinator layout, with the item it shows (read by DragCallbackAdapter when the
 * overlay is shown or dismissed).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DragOverlay extends BaseTransientBottomBar<DragOverlay> {
    public final DragItem item;

    // Named in full: inside the bar, ContentViewCallback would be its deprecated nested interface.
    public DragOverlay(ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback, DragItem item) {
        super(parent, content, contentViewCallback);
        this.item = item;
    }
}
