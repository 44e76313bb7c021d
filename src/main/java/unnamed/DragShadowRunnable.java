/*
 * Updates a view's drag shadow and then reposts itself to the main thread handler 200 ms later, so
 * it keeps repeating until its callbacks are removed from that handler.
 */
package unnamed;

import android.view.View;

/**
 * Runnable that periodically updates the drag shadow.
 */
public final class DragShadowRunnable implements Runnable {
  final View shadowView;
  final View.DragShadowBuilder shadowBuilder;

  public DragShadowRunnable(View v, View.DragShadowBuilder sb) {
    this.shadowView = v;
    this.shadowBuilder = sb;
  }

  @Override
  public final void run() {
    ViewDragCompat.updateDragShadow(this.shadowView, this.shadowBuilder);
    MainThread.getHandler().postDelayed(this, 200L);
  }
}
