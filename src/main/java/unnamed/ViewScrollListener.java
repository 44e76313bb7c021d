package unnamed;

import android.view.View;

/** Handles scrolling for views created during element conversion. */
public interface ViewScrollListener {
  /**
   * Installed through ElementsCallbacks.setScrollListener.
   */
  void onScroll(View view, ViewInfo startBounds);
}
