package unnamed;

import android.view.View;

/** Handles view creation for views created during element conversion. */
public interface ViewCreateListener {
  /**
   * Registered through ElementsCallbacks.addOnCreateListener.
   */
  void onCreate(View view, ViewInfo startBounds);
}
