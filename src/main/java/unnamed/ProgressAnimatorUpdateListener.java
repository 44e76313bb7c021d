package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.unplugged.widget.CheckInterestOverlayLayout;

/**
 * Drives the check mark animation: its progress follows the animated fraction, 0 to 1.
 */
public final class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CheckInterestOverlayLayout overlay;

    public ProgressAnimatorUpdateListener(CheckInterestOverlayLayout overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        overlay.checkAnimation.setProgress((Float) animation.getAnimatedValue());
    }
}
