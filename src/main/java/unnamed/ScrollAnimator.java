/*
 * The scroll animation of a panel's list: running while its animator runs; cancel stops the
 * animator (when one is set) and leaves it not running, so that a new smooth scroll has the list
 * to itself.
 */
package unnamed;

import android.animation.Animator;

public final class ScrollAnimator {
    public boolean running;
    public Animator animator;

    public void cancel() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.running = false;
    }
}
