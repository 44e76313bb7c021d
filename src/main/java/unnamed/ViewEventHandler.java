package unnamed;

import android.view.View;

/** Handles events on element views. */
public interface ViewEventHandler {
  /**
   * Registered through ElementsCallbacks.addTouchListener.
   */
  void onViewEvent(View v, ViewInfo touch);
}
