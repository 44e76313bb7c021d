/*
 * Animates an engagement panel: the view it moves and the animation running on it. Work that must
 * wait for the panel to settle (ScrollToItemConsumer's deferred scroll) runs when the running
 * animation ends, or at once when none runs.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public class PanelAnimator {
    public View animatedView;
    public Animator animator;

    public void runAfterAnimation(Animator.AnimatorListener listener) {
        Animator running = this.animator;
        if (running != null && running.isRunning()) {
            running.addListener(listener);
            return;
        }
        listener.onAnimationEnd(running);
    }
}
