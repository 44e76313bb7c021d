package unnamed;

import android.view.View;

/** Handles bounds changes for views created during element conversion. */
public interface ViewBoundsListener {
  /**
   * Arguments come as the old then new bounds, followed by the old then new alpha.
   */
  void onBoundsChange(View view, ViewInfo previousBounds, ViewInfo newBounds,
      float previousAlpha, float newAlpha);
}
