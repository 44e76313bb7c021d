/*
 * Records whether each watched view is visible and hooks it to layout callbacks. watch stores a
 * snapshot in a WeakHashMap keyed by the view, so entries do not keep views alive, and registers
 * this object as an attach listener. The global layout listener is added at once if the view is
 * attached, and otherwise on attach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class VisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
  public final WeakHashMap shownViews;

  public VisibilityWatcher() {
    shownViews = new WeakHashMap<>();
  }

  public final void watch(View view) {
    boolean isViewVisible = view.isShown();
    // A view counts as visible only when isShown() is true and its window is VISIBLE.
    if (view.getWindowVisibility() != View.VISIBLE) isViewVisible = false;

    shownViews.put(view, Boolean.valueOf(isViewVisible));

    view.addOnAttachStateChangeListener(this);
    if (view.isAttachedToWindow()) {
      view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
  }

  @Override // OnGlobalLayoutListener
  public void onGlobalLayout() {
    return;
  }

  @Override // OnAttachStateChangeListener
  public void onViewAttachedToWindow(View view) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(this);
  }

  @Override // OnAttachStateChangeListener
  public void onViewDetachedFromWindow(View view) {
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
