/*
 * Reacts to drag events delivered to one target view. When the drag ends, it cancels the logger's
 * pending callback on the main thread, disposes the subscription and logs whether the drop
 * succeeded. When the drag leaves the view, it logs an exit.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public final class DragListener implements View.OnDragListener {
    public final DragLogger handler;
    public final View target;
    public final unnamed.DragEvent dragItem;
    public final DragService subscription;

    public DragListener(DragLogger handler,
                        View target,
                        unnamed.DragEvent dragItem,
                        DragService subscription) {
        this.handler = handler;
        this.target = target;
        this.dragItem = dragItem;
        this.subscription = subscription;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        boolean result;

        // Only events dispatched to the target view are handled
        if (v != this.target) {
            result = false;
        } else {
            unnamed.DragEvent item = this.dragItem;
            DragLogger lg = this.handler;

            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DRAG_ENDED: {
                    // Whatever Runnable the logger holds as pending is removed from the main
                    // thread handler before disposal, so it does not run after the drag has ended.
                    Runnable callback = lg.pendingCallback;
                    if (callback != null) {
                        MainThread.getHandler().removeCallbacks(callback);
                    }

                    this.subscription.disposable.dispose();

                    // getResult tells whether the drop was accepted. Code 4 is logged on success
                    // and 5 otherwise, and DragLogger lowers these to 3 and 4.
                    if (event.getResult()) {
                        lg.logDragEvent(item, 4);
                    } else {
                        lg.logDragEvent(item, 5);
                    }
                    break;
                }

                case DragEvent.ACTION_DRAG_EXITED:
                    lg.logDragEvent(item, 3);
                    break;
            }
            result = true;
        }

        return result;
    }
}
