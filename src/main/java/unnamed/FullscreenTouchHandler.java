/*
 * Forwards a touch event to the panel controller only in FULLSCREEN, PICTURE_IN_PICTURE or
 * MAXIMIZED state, and only while the blocking overlay is not visible.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class FullscreenTouchHandler implements MotionEventListener {
    final WatchFragment fragment;
    
    public FullscreenTouchHandler(final WatchFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onMotionEvent(final MotionEvent motionEvent) {
        final WatchFragment fragment = this.fragment;
        final WatchState state = fragment.watchStateModel.currentState;
        // A shown blocking overlay swallows the event, while INVISIBLE or GONE lets it through.
        if ((state == WatchState.FULLSCREEN || state == WatchState.PICTURE_IN_PICTURE || state == WatchState.MAXIMIZED) && fragment.blockingOverlay.getVisibility() != View.VISIBLE) {
            fragment.panelController.onTouchEvent(motionEvent);
        }
    }
}
