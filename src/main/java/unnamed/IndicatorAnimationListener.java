/*
 * When an indicator animation ends, the spinner arc's paint is set to the stored color and the
 * view is redrawn. If an end action was given, the animator of that action's indicator is
 * cancelled and cleared. That is the same work AnimatorCancelTask.run does, but here it is done
 * inline.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Paint;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

public final class IndicatorAnimationListener extends AnimatorListenerAdapter {
    final int color;
    final Runnable endAction;
    final RecordingActivityIndicator indicator;

    public IndicatorAnimationListener(RecordingActivityIndicator recordingActivityIndicator, int n, Runnable runnable) {
        this.color = n;
        this.endAction = runnable;
        this.indicator = recordingActivityIndicator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        RecordingActivityIndicator recordingActivityIndicator = this.indicator;
        Arc arc = recordingActivityIndicator.spinner;
        Paint paint = arc.getPaint();
        int n = this.color;
        paint.setColor(n);
        // Without invalidate, the new paint color would not appear until some other redraw.
        recordingActivityIndicator.invalidate();
        Runnable runnable = this.endAction;
        if (runnable != null) {
            // The end action must be an AnimatorCancelTask, or this cast throws. Its indicator may
            // be a different view from this listener's indicator.
            RecordingActivityIndicator recordingActivityIndicator2 = ((AnimatorCancelTask) runnable).indicator;
            Animator running = recordingActivityIndicator2.animator;
            if (running != null) {
                running.cancel();
                recordingActivityIndicator2.animator = null;
            }
        }
    }
}
