/*
 * Moves the watch container along with a scale animation of the player content (WatchPanelHost's
 * animateScale): at each frame the container's translation goes from where it started toward the
 * target by the animation's fraction. The horizontal target is targetX shifted by horizontalOffset.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final WatchPanelHost host;
    final float startX;
    final float targetX;
    final float horizontalOffset;
    final float startY;
    final float targetY;

    public ScaleUpdateListener(WatchPanelHost host, float startX, float targetX, float horizontalOffset, float startY, float targetY) {
        this.host = host;
        this.startX = startX;
        this.targetX = targetX;
        this.horizontalOffset = horizontalOffset;
        this.startY = startY;
        this.targetY = targetY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        View container = host.fragment.watchContainer;
        container.setTranslationX(startX + (targetX + horizontalOffset - startX) * fraction);
        container.setTranslationY(startY + (targetY - startY) * fraction);
    }
}
