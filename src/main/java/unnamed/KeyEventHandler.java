package unnamed;

import android.view.KeyEvent;

/**
 * Sees the activity's key events first; true means the event was handled.
 */
public interface KeyEventHandler {
    boolean onKeyDown(int keyCode, KeyEvent keyEvent);

    boolean onKeyUp(int keyCode, KeyEvent keyEvent);

    /** Lets go of what the handler holds; called when the activity finishes. */
    void release();
}
