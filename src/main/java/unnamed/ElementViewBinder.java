/*
 * What binds an element's view for a node: asked, when the view detaches, for the view's bounds
 * (its Rect), which the node listener takes as the offset of a visibility change. A hidden report
 * (type 3) reads none.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface ElementViewBinder {
    Rect handleDetach(View view, NodeListener listener);
}
