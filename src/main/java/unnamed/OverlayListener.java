/*
 * The behavior a DragOverlay is given in its coordinator layout: the bar's own, so it is swiped
 * away as any bar is.
 */
package unnamed;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class OverlayListener extends BaseTransientBottomBar.Behavior {
}
