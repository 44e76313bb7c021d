/*
 * The controller that drags the watch page's player panel (through the page's WatchPanelHostApi):
 * it takes the page's touch events in the big states (FullscreenTouchHandler) and is reset when the
 * panel is hidden (PanelStateListener). Nothing in the tree makes one.
 */
package unnamed;

import android.view.MotionEvent;

public interface WatchPanelController {
    void onTouchEvent(MotionEvent motionEvent);

    void reset(boolean animate);
}
