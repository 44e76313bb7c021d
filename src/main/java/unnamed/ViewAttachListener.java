package unnamed;

import android.view.View;

/** Handles view attachment for views created during element conversion. */
public interface ViewAttachListener {
  /**
   * Installed through ElementsCallbacks.setAttachListener.
   */
  void onAttach(View view);
}
