/*
 * Touch and focus handling shared by the elements views. Touches go to the view's own dispatch
 * (its node views), guarded by safeDispatchTouchEvent. The focused rect of a view bound to a tree
 * is its content area, inside the padding where the tree paints; a view not bound to a tree's
 * services has nothing to bring into view, so its focus requests are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class ElementsTouchUtil {
    private ElementsTouchUtil() {
    }

    public static boolean dispatchTouchEvent(ElementsView view, int rowId, NodeTreeProcessor processor,
            boolean dispatchToChildren, MotionEvent event) {
        return view.safeDispatchTouchEvent(event);
    }

    /** Fills r and gives true when the view is bound to a tree; else leaves r alone. */
    public static boolean getFocusedRect(ElementsServices services, View view, Rect r) {
        if (services == null) {
            return false;
        }
        view.getDrawingRect(r);
        r.left += view.getPaddingLeft();
        r.top += view.getPaddingTop();
        r.right -= view.getPaddingRight();
        r.bottom -= view.getPaddingBottom();
        return true;
    }

    public static boolean shouldIgnoreFocusRequest(ElementsServices services, View focused) {
        return services == null;
    }
}
