package unnamed;

import android.view.View;

/** Handles view detachment for views created during element conversion. */
public interface ViewDetachListener {
  /**
   * Installed through ElementsCallbacks.setDetachListener.
   */
  void onDetach(View view);
}
