package unnamed;

import android.view.View;

/** Decides whether a view event is accepted. */
public interface ViewTouchFilter {
  /**
   * Installed through setTouchFilter. The boolean result is the filter's decision for the event.
   */
  boolean accept(View view, ViewInfo event);
}
