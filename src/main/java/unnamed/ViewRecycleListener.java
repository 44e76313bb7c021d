package unnamed;

import android.view.View;

/** Handles view recycling for views created during element conversion. */
public interface ViewRecycleListener {
  /**
   * Installed through ElementsCallbacks.setRecycleListener.
   */
  void onRecycle(View view);
}
