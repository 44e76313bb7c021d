/*
 * Ends a scale animation of the player content (WatchPanelHost's animateScale): the content is set
 * to exactly the target scale (its outline rebuilt) and the page enters the end state. The end
 * state is a WatchState by its position in that enum (chosen: no file names the numbers); the
 * horizontal offset is the update listener's (ScaleUpdateListener).
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ScaleAnimationListener extends AnimatorListenerAdapter {
    final WatchPanelHost host;
    final int endState;
    final float targetScale;

    public ScaleAnimationListener(WatchPanelHost host, int endState, float targetScale, float horizontalOffset) {
        this.host = host;
        this.endState = endState;
        this.targetScale = targetScale;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        host.setContentScale(targetScale);
        host.fragment.setWatchState(WatchState.values()[endState], false);
    }
}
