package unnamed;

import android.view.View;

/** Handles click events on element views. */
public interface ViewClickListener {
  /**
   * Installed through ElementsCallbacks.setClickListener.
   */
  void onViewEvent(View v, ViewInfo click);
}
