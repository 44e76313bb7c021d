/*
 * Forwards start, cancel and end events from any Android animator to one AnimationCallbacks
 * object, ignoring which animator fired. Repeat events keep the adapter's no-op default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Animator listener that forwards animator events to the given animation callbacks. */
public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    final AnimationCallbacks callbacks;

    public AnimatorCallbackAdapter(AnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        callbacks.onStart();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        callbacks.onCancel();
    }

    /**
     * Android also calls end after cancel, so a cancelled animation reaches both onCancel and
     * onEnd.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        callbacks.onEnd();
    }
}
