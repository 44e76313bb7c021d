/*
 * The content callback of a DragOverlay: its content has no animation of its own, so the bar's
 * own show and hide animations are all that runs.
 */
package unnamed;

import com.google.android.material.snackbar.ContentViewCallback;

public final class OverlayPolicy implements ContentViewCallback {
    @Override
    public final void animateContentIn(int delay, int duration) {
    }

    @Override
    public final void animateContentOut(int delay, int duration) {
    }
}
