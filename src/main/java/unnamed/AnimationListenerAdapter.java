/*
 * Hands each frame of a CompositionState to a listener of the animation's progress.
 */
package unnamed;

import android.animation.ValueAnimator;
import java.util.function.Consumer;

public final class AnimationListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final Consumer listener;

    public AnimationListenerAdapter(Consumer listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        listener.accept(animation);
    }
}
