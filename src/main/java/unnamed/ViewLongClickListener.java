package unnamed;

import android.view.View;

/** Handles long click events on element views. */
public interface ViewLongClickListener {
  /**
   * Installed through ElementsCallbacks.setLongClickListener.
   */
  void onViewEvent(View v, ViewInfo longClick);
}
