package unnamed;

import android.view.View;

/**
 * Helpers shared by the view binders: the one VisibilityWatcher that records whether watched
 * views are shown, and the tagging of bound views.
 */
public final class ViewHelpers {
    public static final VisibilityWatcher visibilityWatcher = new VisibilityWatcher();

    private ViewHelpers() {
    }

    /** Tags view with key, replacing any earlier plain tag of the view. */
    public static void applyTag(View view, ViewTagKey key) {
        view.setTag(key);
    }
}
