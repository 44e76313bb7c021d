package unnamed;

import android.view.View;

/** Handles view alpha changes for views created during element conversion. */
public interface ViewAlphaListener {
  /**
   * Installed through ElementsCallbacks.setAlphaListener with the new alpha value.
   */
  void onAlphaChange(View view, float alpha);
}
