package unnamed;

import android.view.View;

/** Handles view scaling for views created during element conversion. */
public interface ViewScaleListener {
  /**
   * Installed through ElementsCallbacks.setScaleListener with the new scale value.
   */
  void onScaleChange(View view, float scale);
}
