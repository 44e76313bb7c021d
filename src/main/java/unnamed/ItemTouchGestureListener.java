/*
 * Starts dragging a list item when the user long-presses it. onLongPress finds the touched child
 * through the owning ItemTouchController, checks the callback's direction flags and the tracked
 * pointer, resets the controller's shared touch origin and deltas, and then calls startDrag.
 * Setting enabled to false turns long-press drags off.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ItemTouchGestureListener extends GestureDetector.SimpleOnGestureListener {

  final ItemTouchController owner;
  public boolean enabled = true;

  public ItemTouchGestureListener(ItemTouchController owner) {

    this.owner = owner;
  }

  /**
   * Reports each down event as handled.
   */
  @Override // android.view.GestureDetector$SimpleOnGestureListener
  public final boolean onDown(MotionEvent e) {

    return true;
  }

  @Override // android.view.GestureDetector$SimpleOnGestureListener
  public final void onLongPress(MotionEvent event) {
    View findChildView;

    if (this.enabled && (findChildView = this.owner.findChildView(event)) != null) {
      ItemTouchController recoverAnimation = this.owner;
      if (recoverAnimation.recyclerView.f(findChildView) != null) {
        int switchingAnimation = ItemTouchCallback.resolveDirection(recoverAnimation.callback.getFlags(), recoverAnimation.recyclerView.getLayoutDirection());
        // Dragging proceeds only if the resolved flags have a bit inside mask 16711680 and the
        // first pointer is the one the controller tracks; otherwise the long press is ignored.
        if ((switchingAnimation & 16711680) != 0 && event.getPointerId(0) == recoverAnimation.activePointerId) {
          int findPointerIndex = event.findPointerIndex(recoverAnimation.activePointerId);
          float x = event.getX(findPointerIndex);
          float y = event.getY(findPointerIndex);
          // Moves the origin to the long-press point and zeroes both deltas, so later movement is
          // measured from where the drag began.
          recoverAnimation.initialTouchX = x;
          recoverAnimation.initialTouchY = y;
          recoverAnimation.deltaY = 0.0f;
          recoverAnimation.deltaX = 0.0f;
          ItemTouchCallback callback = recoverAnimation.callback;
          callback.startDrag();

        }
      }
    }
  }
}
