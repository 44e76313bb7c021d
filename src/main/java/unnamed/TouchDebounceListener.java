/*
 * A touch listener that, on a move, sends a pending delayed command at once through its
 * DragCommandHandler.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class TouchDebounceListener implements View.OnTouchListener {

    final DragCommand command;
    final CommandTraceArgs context;
    final DragCommandHandler debouncer;

    public TouchDebounceListener(DragCommandHandler debouncer, DragCommand command, CommandTraceArgs context) {
        this.command = command;
        this.context = context;
        this.debouncer = debouncer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // On a move, a still pending scheduled command runs right away.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            DragCommandHandler debouncer = this.debouncer;
            if (debouncer.longPressHandler.hasMessages(1)) {
                // The queued message is removed first so that the delayed command cannot run a
                // second time later.
                debouncer.longPressHandler.removeMessages(1);
                debouncer.dispatchCommand(command, context);
            }
        }
        // Returning false leaves the touch event unconsumed, so the view's normal handling still
        // runs.
        return false;
    }

}
