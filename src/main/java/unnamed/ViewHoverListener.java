package unnamed;

import android.view.View;

/** Handles hover events on element views. */
public interface ViewHoverListener {
  /**
   * Installed through ElementsCallbacks.setHoverListener.
   */
  void onHover(View v, ViewInfo pointerEvent);
}
