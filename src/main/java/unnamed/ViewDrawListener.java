package unnamed;

import android.view.View;

/** Handles drawing for views created during element conversion. */
public interface ViewDrawListener {
  /**
   * Installed through ElementsCallbacks.setDrawListener.
   */
  void onDraw(View view);
}
