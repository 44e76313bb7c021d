package unnamed;

import android.view.View;

/** Receives a view with its start and end states and two transition values. */
public interface ViewTransitionListener {
  /**
   * Start and end values come in pairs: two ViewInfo values, then two floats.
   */
  void onTransition(View view, ViewInfo startBounds, ViewInfo endBounds, float startTransition,
      float endTransition);
}
