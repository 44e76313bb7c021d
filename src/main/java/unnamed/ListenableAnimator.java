/*
 * An animator that keeps its own listeners, as sets a user may clear and refill: listeners hear of
 * start, repeat, end and cancel, updateListeners of each frame. A subclass drives the frames and
 * tells both sets.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ListenableAnimator extends ValueAnimator {
    public final Set listeners = new CopyOnWriteArraySet();
    public final Set updateListeners = new CopyOnWriteArraySet();

    protected final void notifyStart() {
        for (Object listener : listeners) {
            ((Animator.AnimatorListener) listener).onAnimationStart(this);
        }
    }

    protected final void notifyRepeat() {
        for (Object listener : listeners) {
            ((Animator.AnimatorListener) listener).onAnimationRepeat(this);
        }
    }

    protected final void notifyEnd() {
        for (Object listener : listeners) {
            ((Animator.AnimatorListener) listener).onAnimationEnd(this);
        }
    }

    protected final void notifyCancel() {
        for (Object listener : listeners) {
            ((Animator.AnimatorListener) listener).onAnimationCancel(this);
        }
    }

    protected final void notifyUpdate() {
        for (Object listener : updateListeners) {
            ((ValueAnimator.AnimatorUpdateListener) listener).onAnimationUpdate(this);
        }
    }
}
