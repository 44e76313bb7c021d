package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Handles motion events for views created during element conversion. */
public interface ViewMotionListener {
  /**
   * Gets the raw MotionEvent together with the ViewInfo.
   */
  void onMotion(View view, ViewInfo start, MotionEvent rawEvent);
}
