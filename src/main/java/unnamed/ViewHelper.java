/*
 * View helpers of the accessibility tag compat (ViewTagCompat): setImportance tells the
 * accessibility services that a view's state changed, of the given content change types (the
 * framework's AccessibilityEvent.CONTENT_CHANGE_TYPE_* bits), when a service listens.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setImportance(View view, int changeTypes) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeTypes);
        }
    }
}
