/*
 * Computes the usable rectangle for a view. findActivity walks the context wrapper chain to an
 * Activity. getSafeBounds starts from that activity's window bounds, taken from
 * WindowMetricsComputer, or from the full display size when no activity is found. It then moves
 * each edge inward by the root window insets. AnchorLayoutCalculator calls both methods to build
 * its constraints.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class ViewBounds {

  public static final Activity findActivity(Context context) {
    // Unwraps getBaseContext() one level at a time and returns the first Activity met, or null
    // once the chain reaches a context that is not a ContextWrapper.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        return activity;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public static final Rect getSafeBounds(View view) {
    Context context = view.getContext();
    Activity containerActivity = ViewBounds.findActivity(context);
    Rect currentVisibilityState;
    if (containerActivity != null) {
      int sdkLevel = WindowSdkLevel.level;
      WindowEnvironment environment = WindowDefaults.instance;
      environment.getClass();
      DensityHelper densityHelper = environment.densityHelper;
      WindowBounds windowBounds =
          WindowMetricsComputer.getInstance().computeMetrics(containerActivity, densityHelper).bounds;
      currentVisibilityState = new Rect(windowBounds.left, windowBounds.top, windowBounds.right, windowBounds.bottom);
    } else {
      // Without an activity the whole display is used from its origin, with no window offset; for
      // example, a 1080x2340 display gives (0,0,1080,2340).
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      currentVisibilityState = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
    VisibilityWatcher watcher = ViewHelpers.visibilityWatcher;
    WindowInsetsCompat rootInsets = ViewInsets.getRootInsets(view);
    Insets edgeInsets;
    // When no root insets are available, Insets.NONE is used in their place.
    if (rootInsets != null) {
      edgeInsets = rootInsets.getInsets(655);
    } else {
      edgeInsets = Insets.NONE;
    }
    // Each inset moves its edge inward; for example, a window (0,0,1080,2340) with top 80 and
    // bottom 48 gives (0,80,1080,2292).
    Rect acceptRequest =
        new Rect(currentVisibilityState.left + edgeInsets.left,
        currentVisibilityState.top + edgeInsets.top,
        currentVisibilityState.right - edgeInsets.right,
        currentVisibilityState.bottom - edgeInsets.bottom);
    return acceptRequest;
  }
}
