package unnamed;

import android.view.View;

/** Handles focus events on element views. */
public interface ViewFocusListener {
  /**
   * Installed through ElementsCallbacks.setFocusListener.
   */
  void onFocusChange(View v, ViewInfo focus);
}
