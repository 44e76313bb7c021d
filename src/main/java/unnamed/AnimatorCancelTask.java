/*
 * Stops the indicator's running animator, if it has one, and sets the indicator's animator field
 * to null so later checks see no animation in progress.
 */
package unnamed;

import android.animation.Animator;

import com.google.android.apps.youtube.unplugged.widget.RecordingActivityIndicator;

public final class AnimatorCancelTask implements Runnable {
    public final RecordingActivityIndicator indicator;

    public AnimatorCancelTask(RecordingActivityIndicator recordingActivityIndicator) {
        this.indicator = recordingActivityIndicator;
    }

    @Override
    public final void run() {
        RecordingActivityIndicator indicator = this.indicator;
        Animator animator = indicator.animator;
        if (animator != null) {
            animator.cancel();
            // Because the field is cleared, running this task a second time does nothing.
            indicator.animator = null;
        }
    }
}
