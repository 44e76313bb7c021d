/*
 * The accessibility delegate of an ElementsView that also takes its hover events (explore by
 * touch), as HoverEventHelper installs it.
 */
package unnamed;

import android.view.MotionEvent;
import androidx.core.view.AccessibilityDelegateCompat;

public abstract class HoverListener extends AccessibilityDelegateCompat {
    /** Whether the hover event was taken. */
    public abstract boolean dispatchHoverEvent(MotionEvent event);
}
