package unnamed;

import android.view.View;

/** Handles view layout for views created during element conversion. */
public interface ViewLayoutListener {
  /**
   * Registered through ElementsCallbacks.addOnLayoutListener.
   */
  void onLayout(View view, ViewInfo bounds);
}
