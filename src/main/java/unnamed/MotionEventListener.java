/*
 * Told of each touch event of the watch page (the fullscreen and tap handlers that hand it on to
 * the panel controllers).
 */
package unnamed;

import android.view.MotionEvent;

public interface MotionEventListener {
    void onMotionEvent(MotionEvent motionEvent);
}
